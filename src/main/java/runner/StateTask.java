package runner;

import android.util.Pair;

import app.core.TaggedHolder;

import player.SourceList;

import source.PeriodId;

/** Tells the DRM listener of a progress state (kind 2, the only one used). */
public class StateTask implements Runnable {
   private final TaggedHolder holder;
   private final Pair pair;
   private final int state;

   public StateTask(TaggedHolder holder, Pair pair, int state, int kind) {
      this.holder = holder;
      this.pair = pair;
      this.state = state;
   }

   /**
    * The pair gives the window index and the PeriodId; the state reaches onProgressChanged
    * unchanged.
    */
   @Override
   public void run() {
      ((SourceList)this.holder.store).drmListener.onProgressChanged((Integer)this.pair.first, (PeriodId)this.pair.second, this.state);
   }
}
