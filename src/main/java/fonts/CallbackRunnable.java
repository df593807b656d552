/*
 * Delivers an already retrieved Typeface to a FontCallback when run. Wrapping the call this way
 * lets the success notice be posted to a handler or executor.
 */
package fonts;

import android.graphics.Typeface;

import app.core.TaggedHolder;

public class CallbackRunnable implements Runnable {
   private final FontCallback callback;
   private final Typeface typeface;

   public CallbackRunnable(TaggedHolder holder, FontCallback callback, Typeface typeface, int kind) {
      this.callback = callback;
      this.typeface = typeface;
   }

   @Override
   public void run() {
      this.callback.onTypefaceRetrieved(this.typeface);
   }
}
