/*
 * Copies the items of any Iterable, in iteration order, into a new ArrayList.
 */
package collections;

import java.util.ArrayList;
import java.util.List;

public class Lists {
   public static <T> List<T> toList(Iterable<T> items) {
      List<T> list = new ArrayList<>();
      for (T item : items) {
         list.add(item);
      }
      return list;
   }
}
