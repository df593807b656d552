/*
 * A Point subtype with no fields or behaviour of its own.
 */
package detector;

import barcode.Point;

public class CornerPoint extends Point {
   public CornerPoint(float x, float y) {
      super(x, y);
   }
}
