package barcode;

import common.BitMatrix;

/** Turns an image into black and white; the caller hands one in. */
public abstract class Binarizer {
   /**
    * Throws NotFoundException when no black matrix can be made.
    */
   public abstract BitMatrix getBlackMatrix() throws NotFoundException;
}
