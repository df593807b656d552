/*
 * Tests TaggedHolder's barcode roles, each picked by constructor arguments: caching a binarizer's
 * black matrix, a column of codeword slots searched by row, pattern measurement on drawn images,
 * and line and point geometry. drawPattern's rings of 4-pixel modules give known centres and
 * module sizes, so each expected number can be checked by hand.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import barcode.Binarizer;
import barcode.NotFoundException;
import barcode.Point;

import base.Codeword;

import common.BitMatrix;

import detector.AlignmentPattern;
import detector.CornerPoint;

import org.junit.Test;

import pdf.BoundingBox;

public class BarcodeRolesTest {
   // a square of modules 4 pixels wide, black but for the second ring from the outside
   private static void drawPattern(BitMatrix image, int left, int top, int modules) {
      int size = modules * 4;
      for (int y = 0; y < size; y++) {
         for (int x = 0; x < size; x++) {
            // The min is the pixel's distance to the nearest edge and dividing by 4 gives its
            // ring; for 7 modules (28 pixels) distances 0-3 are black, 4-7 white and 8-13 black.
            if (Math.min(Math.min(x, y), Math.min(size - 1 - x, size - 1 - y)) / 4 != 1) {
               image.set(left + x, top + y);
            }
         }
      }
   }

   private static Codeword codeword(int rowNumber) {
      Codeword codeword = new Codeword();
      codeword.rowNumber = rowNumber;
      codeword.value = rowNumber * 10;
      return codeword;
   }

   @Test
   public void blackMatrixIsAskedOnceAndPrinted() throws Exception {
      BitMatrix matrix = new BitMatrix(2, 2);
      matrix.set(0, 0);
      matrix.set(1, 1);
      int[] calls = new int[1];
      TaggedHolder holder = new TaggedHolder(new Binarizer() {
         @Override
         public BitMatrix getBlackMatrix() {
            calls[0]++;
            return matrix;
         }
      });
      // Both calls use one cached matrix, so the binarizer runs once; a set bit prints as "X " and
      // a clear one as two spaces.
      assertSame(matrix, holder.getBlackMatrix());
      assertEquals("X   \n  X \n", holder.toString());
      assertEquals(1, calls[0]);

      TaggedHolder failing = new TaggedHolder(new Binarizer() {
         @Override
         public BitMatrix getBlackMatrix() throws NotFoundException {
            throw NotFoundException.getInstance();
         }
      });
      // A binarizer that throws NotFoundException makes toString give an empty text instead of
      // passing the exception on.
      assertEquals("", failing.toString());
      assertEquals("Binarizer must be non-null.", assertThrows(IllegalArgumentException.class, () -> new TaggedHolder((Binarizer)null)).getMessage());
   }

   @Test
   public void codewordColumnFindsNearestRowAboveFirst() {
      TaggedHolder column = new TaggedHolder(new BoundingBox(10, 14));
      Codeword[] slots = (Codeword[])column.store;
      // Bounds 10 to 14 give 5 slots, slot i printing row 10 + i.
      assertEquals(5, slots.length);
      slots[1] = codeword(11);
      slots[3] = codeword(13);
      // Row 12's slot is empty, so the nearest row above, 11, wins; row 14 likewise finds row 13
      // above.
      assertSame(slots[1], column.findNearestEntry(11));
      assertSame(slots[1], column.findNearestEntry(12));
      assertSame(slots[3], column.findNearestEntry(14));
      assertEquals(String.format("  0:    |   %n  1:  11|110%n  2:    |   %n  3:  13|130%n  4:    |   %n"), column.toString());

      slots[1] = null;
      slots[3] = null;
      // An all-empty column gives null; once slot 0 holds row 10, row 14 still reaches it four
      // slots up.
      assertNull(column.findNearestEntry(12));
      slots[0] = codeword(10);
      assertSame(slots[0], column.findNearestEntry(14));
   }

   @Test
   public void alignmentSearchMeasuresModulesAndFindsCentre() throws Exception {
      BitMatrix finders = new BitMatrix(130, 60);
      drawPattern(finders, 16, 16, 7);
      drawPattern(finders, 76, 16, 7);
      TaggedHolder measuring = new TaggedHolder(finders, 26);
      // The patterns span 28 pixels from 16 and 76, centring at (30, 30) and (90, 30), so the
      // module size should come out near 4.
      assertEquals(4.0F, measuring.calculateModuleSize(new CornerPoint(30, 30), new CornerPoint(90, 30)), 0.5F);

      BitMatrix image = new BitMatrix(100, 100);
      drawPattern(image, 40, 40, 5);
      TaggedHolder holder = new TaggedHolder(image, 26);
      // The 5-module pattern covers pixels 40-59, centred at 50, and the search must land within a
      // pixel of it.
      AlignmentPattern pattern = holder.findPatternInRegion(4.0F, 3.0F, 47, 53);
      assertEquals(50.0F, pattern.x, 1.0F);
      assertEquals(50.0F, pattern.y, 1.0F);

      // The same image fails with 1.0 in place of 3.0, and an all-white image fails outright.
      assertThrows(NotFoundException.class, () -> holder.findPatternInRegion(4.0F, 1.0F, 50, 50));
      assertThrows(NotFoundException.class, () -> new TaggedHolder(new BitMatrix(100, 100), 26).findPatternInRegion(4.0F, 3.0F, 50, 50));
   }

   @Test
   public void matrixGeometry() throws Exception {
      BitMatrix image = new BitMatrix(10, 5);
      for (int x = 2; x < 10; x += 3) {
         image.set(x, 2);
      }
      TaggedHolder holder = new TaggedHolder(image, 0);
      // the end point itself is not read
      assertEquals(5, holder.countTransitions(new Point(0, 2), new Point(9, 2)));
      assertEquals(0, holder.countTransitions(new Point(0, 0), new Point(9, 0)));

      // In the 10-by-5 image, (0, 1) and (9, 4) count as inside, (1, 0) and (10, 1) do not.
      assertTrue(holder.isInsideImage(new Point(0, 1)));
      assertTrue(holder.isInsideImage(new Point(9, 4)));
      assertFalse(holder.isInsideImage(new Point(1, 0)));
      assertFalse(holder.isInsideImage(new Point(10, 1)));

      // Each coordinate moves one pixel away from 3: x 1 drops to 0, while y 3, not below 3, rises
      // to 4.
      Point nudged = TaggedHolder.nudgeAwayFrom(new Point(1, 3), 3, 3);
      assertEquals(0.0F, nudged.x, 0.0F);
      assertEquals(4.0F, nudged.y, 0.0F);
      // With 3, the (8, 4) difference is divided by 4, giving a step of (2, 1).
      Point step = TaggedHolder.stepBetween(new Point(0, 0), new Point(8, 4), 3);
      assertEquals(2.0F, step.x, 0.0F);
      assertEquals(1.0F, step.y, 0.0F);

      // This role cannot even be built on a 2-by-2 image.
      assertThrows(NotFoundException.class, () -> new TaggedHolder(new BitMatrix(2, 2), 0));
   }
}
