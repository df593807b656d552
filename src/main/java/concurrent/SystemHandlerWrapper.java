/*
 * Posts to an Android Handler, so the Runnable runs on that handler's looper thread; false means
 * it was not queued.
 */
package concurrent;

import android.os.Handler;

public class SystemHandlerWrapper implements HandlerWrapper {
   private final Handler handler;

   public SystemHandlerWrapper(Handler handler) {
      this.handler = handler;
   }

   @Override
   public boolean post(Runnable runnable) {
      return this.handler.post(runnable);
   }
}
