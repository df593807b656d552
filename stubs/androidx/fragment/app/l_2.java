// Stand-in for a barcode binarizer, handed in by the caller: gives the black and white image.
package androidx.fragment.app;

import barcode.NotFoundException;

import common.BitMatrix;

public abstract class l_2 {
   public abstract BitMatrix c() throws NotFoundException;
}
