/*
 * Mutable fields a Format copies; any left unset stay null or zero.
 */
package base;

import java.util.List;

public class FormatBuilder {
   public String id;
   public String sampleMimeType;
   public int selectionFlags;
   public String language;
   public int accessibilityChannel;
   public List<byte[]> initializationData;
}
