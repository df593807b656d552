/*
 * A mutable codeword value together with its row number.
 */
package base;

public class Codeword {
   public int rowNumber;
   public int value;
}
