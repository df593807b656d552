package fonts;

import android.graphics.Typeface;

/** A font request's outcome: result 0 with the typeface, or a failure code. */
public class TypefaceResult {
   public final Typeface typeface;
   public final int result;

   public TypefaceResult(Typeface typeface) {
      this.typeface = typeface;
      this.result = 0;
   }

   /**
    * 0 marks success, so a failure code is told apart only when it is nonzero; typeface is null
    * here.
    */
   public TypefaceResult(int result) {
      this.typeface = null;
      this.result = result;
   }
}
