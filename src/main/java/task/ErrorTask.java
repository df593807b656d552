package task;

import android.util.Pair;

import app.core.TaggedHolder;

import player.SourceList;

import source.PeriodId;

/** Tells the DRM listener of a session manager error (kind 5, the only one used). */
public class ErrorTask implements Runnable {
   private final TaggedHolder holder;
   private final Pair pair;
   private final Exception error;

   public ErrorTask(TaggedHolder holder, Pair pair, Exception error, int kind) {
      this.holder = holder;
      this.pair = pair;
      this.error = error;
   }

   /**
    * The pair's first element is unboxed as the window index; the error reaches
    * onDrmSessionManagerError unchanged.
    */
   @Override
   public void run() {
      ((SourceList)this.holder.store).drmListener.onDrmSessionManagerError((Integer)this.pair.first, (PeriodId)this.pair.second, this.error);
   }
}
