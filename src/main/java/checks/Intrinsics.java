/*
 * Null and equality helpers. A null parameter throws naming the parameter, and two nulls compare
 * equal.
 */
package checks;

public class Intrinsics {
   public static void checkNotNullParameter(Object value, String name) {
      if (value == null) {
         throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
      }
   }

   public static boolean areEqual(Object first, Object second) {
      return first == null ? second == null : first.equals(second);
   }
}
