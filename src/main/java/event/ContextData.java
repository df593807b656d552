/*
 * A name paired with a raw Map of extras, both fixed once built.
 */
package event;

import java.util.Map;

public class ContextData {
   public final String name;
   public final Map extras;

   public ContextData(String name, Map extras) {
      this.name = name;
      this.extras = extras;
   }
}
