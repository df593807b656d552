/*
 * Throws IllegalArgumentException with the given message when the condition is false.
 */
package preconditions;

public class Assertions {
   public static void checkArgument(String message, boolean expression) {
      if (!expression) {
         throw new IllegalArgumentException(message);
      }
   }
}
