/*
 * A single callback that asks the implementer to refresh.
 */
package engine;

public interface Refresher {
   void refresh();
}
