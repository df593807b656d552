/*
 * A point that also carries the module size estimated where it was found.
 */
package detector;

import barcode.Point;

public class AlignmentPattern extends Point {
   public final float estimatedModuleSize;

   public AlignmentPattern(float x, float y, float estimatedModuleSize) {
      super(x, y);
      this.estimatedModuleSize = estimatedModuleSize;
   }
}
