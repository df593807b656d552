// Stand-in for androidx's runnable that tells a font callback its request failed.
package androidx.activity;

import app.core.TaggedHolder;

import fonts.FontCallback;

public class h_2 implements Runnable {
   private final FontCallback callback;
   private final int result;

   public h_2(TaggedHolder holder, FontCallback callback, int result) {
      this.callback = callback;
      this.result = result;
   }

   @Override
   public void run() {
      this.callback.onTypefaceRequestFailed(this.result);
   }
}
