package fonts;

import app.core.TaggedHolder;

/** Tells a font callback that its request failed, with the failure code. */
public class RequestFailedRunnable implements Runnable {
   private final FontCallback callback;
   private final int result;

   public RequestFailedRunnable(TaggedHolder holder, FontCallback callback, int result) {
      this.callback = callback;
      this.result = result;
   }

   @Override
   public void run() {
      // Passes the stored code on unchanged; the callback hears only of the failure, never of a
      // typeface.
      this.callback.onTypefaceRequestFailed(this.result);
   }
}
