package scan;

import barcode.NotFoundException;

import common.BitMatrix;

/** Searches an image for patterns; the image must hold at least a black-white-black run each way. */
public class PatternDetector {
   public final BitMatrix image;

   public PatternDetector(BitMatrix image) throws NotFoundException {
      // Fewer than 3 pixels in either direction cannot hold a black-white-black run, so the image
      // is rejected at once.
      if (image.width < 3 || image.height < 3) {
         throw NotFoundException.getInstance();
      }
      this.image = image;
   }
}
