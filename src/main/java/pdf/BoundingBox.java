package pdf;

/** The rows of an image that a symbol spans, minY to maxY inclusive. */
public class BoundingBox {
   public final int minY;
   public final int maxY;

   public BoundingBox(int minY, int maxY) {
      this.minY = minY;
      this.maxY = maxY;
   }

   /**
    * The copy shares nothing mutable, since both fields are final ints.
    */
   public BoundingBox(BoundingBox boundingBox) {
      this(boundingBox.minY, boundingBox.maxY);
   }
}
