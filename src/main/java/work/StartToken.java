/*
 * Immutable token recording the WorkId it was made for.
 */
package work;

import app.core.WorkId;

public class StartToken {
   public final WorkId id;

   public StartToken(WorkId id) {
      this.id = id;
   }
}
