package detector;

import barcode.PointCallback;

import common.BitMatrix;

import java.util.ArrayList;

/**
 * Looks in one region of an image for the centre of an alignment pattern: a black module in a
 * white ring, each run about one module wide.
 */
public class AlignmentPatternFinder {
   public final BitMatrix image;
   public final int startX;
   public final int startY;
   public final int width;
   public final int height;
   /**
    * Holds every unconfirmed candidate; nothing in this class ever removes one.
    */
   public final ArrayList<AlignmentPattern> possibleCenters = new ArrayList<>();
   private final float moduleSize;
   private final PointCallback callback;

   public AlignmentPatternFinder(BitMatrix image, int startX, int startY, int width, int height, float moduleSize, PointCallback callback) {
      this.image = image;
      this.startX = startX;
      this.startY = startY;
      this.width = width;
      this.height = height;
      this.moduleSize = moduleSize;
      this.callback = callback;
   }

   /** The white, black and white runs must each be within half a module of the module size. */
   public boolean foundPatternCross(int[] stateCount) {
      // E.g. with moduleSize 4, runs of 3, 4 or 5 pass; 2 and 6 fail, since a difference of 2 is
      // not below 2.
      float maxVariance = this.moduleSize / 2.0F;
      for (int count : stateCount) {
         if (Math.abs(this.moduleSize - count) >= maxVariance) {
            return false;
         }
      }
      return true;
   }

   /**
    * Checks the candidate up and down its column; a centre near one already remembered, in
    * position and size, is confirmed as their average, else it is remembered and null returned.
    */
   public AlignmentPattern handlePossibleCenter(int row, int endColumn, int[] stateCount) {
      int total = stateCount[0] + stateCount[1] + stateCount[2];
      // Treats endColumn as one past the last white run, so the black centre is, e.g., 20 - 3 -
      // 4/2 = 15.
      float centerX = endColumn - stateCount[2] - stateCount[1] / 2.0F;
      // The column is centerX truncated; vertical runs may be up to twice the horizontal black
      // run.
      float centerY = this.crossCheckVertical(row, (int)centerX, 2 * stateCount[1], total);
      if (Float.isNaN(centerY)) {
         return null;
      }

      // The three runs averaged, e.g. 3 + 5 + 4 gives a module size of 4.
      float size = total / 3.0F;
      for (AlignmentPattern center : this.possibleCenters) {
         float sizeDiff = Math.abs(size - center.estimatedModuleSize);
         // A match must lie within one module size on both axes and differ in size by at most 1
         // pixel or the stored size.
         if (Math.abs(centerY - center.y) <= size && Math.abs(centerX - center.x) <= size && (sizeDiff <= 1.0F || sizeDiff <= center.estimatedModuleSize)) {
            // The confirmed centre is returned but not added to possibleCenters.
            return new AlignmentPattern((center.x + centerX) / 2.0F, (center.y + centerY) / 2.0F, (center.estimatedModuleSize + size) / 2.0F);
         }
      }

      AlignmentPattern pattern = new AlignmentPattern(centerX, centerY, size);
      this.possibleCenters.add(pattern);
      // The callback is optional and hears only of newly remembered centres.
      if (this.callback != null) {
         this.callback.foundPossibleCenter(pattern);
      }
      return null;
   }

   // Counts the black centre and the white above and below it in one column; gives the centre
   // row, or NaN when the runs do not look like the pattern found across the row.
   private float crossCheckVertical(int centerRow, int column, int maxCount, int originalTotal) {
      int[] counts = new int[3];
      int row = centerRow;
      // Walks up over black, then white; a count stops one past maxCount, so an overlong run is
      // caught below.
      while (row >= 0 && this.image.get(column, row) && counts[1] <= maxCount) {
         counts[1]++;
         row--;
      }
      while (row >= 0 && !this.image.get(column, row) && counts[0] <= maxCount) {
         counts[0]++;
         row--;
      }
      // A white run that reaches the top edge has no black above it, so the candidate fails.
      if (row < 0 || counts[0] > maxCount || counts[1] > maxCount) {
         return Float.NaN;
      }

      // Starts one row below the centre, which the upward walk already counted.
      row = centerRow + 1;
      while (row < this.image.height && this.image.get(column, row) && counts[1] <= maxCount) {
         counts[1]++;
         row++;
      }
      while (row < this.image.height && !this.image.get(column, row) && counts[2] <= maxCount) {
         counts[2]++;
         row++;
      }
      // Reaching the bottom edge likewise fails the candidate.
      if (row == this.image.height || counts[1] > maxCount || counts[2] > maxCount) {
         return Float.NaN;
      }

      int total = counts[0] + counts[1] + counts[2];
      // Rejects a vertical total off by 40% or more; e.g. an original 15 accepts only totals 10 to
      // 20.
      if (5 * Math.abs(total - originalTotal) >= 2 * originalTotal || !this.foundPatternCross(counts)) {
         return Float.NaN;
      }
      // row is one past the lower white run, so this mirrors the centre formula used for columns.
      return row - counts[2] - counts[1] / 2.0F;
   }
}
