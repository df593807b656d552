package base;

import java.util.Locale;

public class MimeTypes {
   /** MIME types are case-insensitive; the lower-case form is the one compared elsewhere. */
   public static String normalize(String mimeType) {
      // Null stays null; Locale.ROOT keeps the case mapping independent of the device locale.
      return mimeType == null ? null : mimeType.trim().toLowerCase(Locale.ROOT);
   }
}
