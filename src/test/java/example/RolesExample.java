/*
 * Builds named-value text for a string and a four-slot codeword column, then prints the text, the
 * row found for 13 and the column.
 */
package example;

import app.core.TaggedHolder;

import base.Codeword;

import pdf.BoundingBox;

/** Shows a caller making TaggedHolder play two roles that need no Android runtime. */
public class RolesExample {
   public static void main(String[] args) {
      TaggedHolder text = new TaggedHolder((Object)"order");
      text.add(3, "items");
      text.add("paid", "state");
      System.out.println("object text: " + text);

      TaggedHolder column = new TaggedHolder(new BoundingBox(10, 13));
      Codeword codeword = new Codeword();
      codeword.rowNumber = 11;
      codeword.value = 42;
      ((Codeword[])column.store)[1] = codeword;
      // Slots for rows 12 and 13 are empty, so the search finds row 11 above.
      System.out.println("nearest to row 13: row " + column.findNearestEntry(13).rowNumber);
      System.out.print("codeword column:\n" + column);
   }
}
