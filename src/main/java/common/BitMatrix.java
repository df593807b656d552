package common;

/** A two-dimensional matrix of bits; a set bit is a black pixel. */
public class BitMatrix {
   public final int width;
   public final int height;
   private final boolean[] bits;

   public BitMatrix(int width, int height) {
      this.width = width;
      this.height = height;
      // Stored row-major, one boolean per pixel; width times height must fit in an int.
      this.bits = new boolean[width * height];
   }

   /**
    * x must be below width: the index is y*width+x, so a larger x reads into the next row.
    */
   public boolean get(int x, int y) {
      return this.bits[y * this.width + x];
   }

   public void set(int x, int y) {
      this.bits[y * this.width + x] = true;
   }

   /** One line a row: "X " for a set bit, two spaces for an unset one. */
   @Override
   public String toString() {
      // The capacity is exact: two characters per pixel plus one newline per row, e.g. 3 by 2
      // gives 14.
      StringBuilder text = new StringBuilder(this.height * (this.width * 2 + 1));
      for (int y = 0; y < this.height; y++) {
         for (int x = 0; x < this.width; x++) {
            text.append(this.get(x, y) ? "X " : "  ");
         }
         text.append('\n');
      }
      return text.toString();
   }
}
