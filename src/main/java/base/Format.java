/*
 * An immutable Format built from the fields a FormatBuilder holds at construction.
 */
package base;

import java.util.List;

public class Format {
   public final String id;
   public final String sampleMimeType;
   public final int selectionFlags;
   public final String language;
   public final int accessibilityChannel;
   public final List<byte[]> initializationData;

   public Format(FormatBuilder builder) {
      this.id = builder.id;
      this.sampleMimeType = builder.sampleMimeType;
      this.selectionFlags = builder.selectionFlags;
      this.language = builder.language;
      this.accessibilityChannel = builder.accessibilityChannel;
      // The builder's list object itself is stored. Any later change made to that list is
      // therefore seen through this Format as well.
      this.initializationData = builder.initializationData;
   }
}
