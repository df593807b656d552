/*
 * Forwards either an upstream discard or a downstream format change to the SourceList's listener.
 * The pair supplies the window index and period id. The listener is looked up at run time, so the
 * one present when the task runs is called.
 */
package player;

import android.util.Pair;

import app.core.TaggedHolder;

import source.LoadData;
import source.PeriodId;
import source.SourceEventListener;

/** Tells the listener of upstream discarded (0) or downstream format changed (1). */
public class LoadDataTask implements Runnable {
   private final TaggedHolder holder;
   private final Pair pair;
   private final LoadData loadData;
   private final int kind;

   public LoadDataTask(TaggedHolder holder, Pair pair, LoadData loadData, int kind) {
      this.holder = holder;
      this.pair = pair;
      this.loadData = loadData;
      this.kind = kind;
   }

   @Override
   public void run() {
      SourceEventListener listener = ((SourceList)this.holder.store).listener;
      // Only kind 0 means upstream discarded; any other value, not only 1, reports a downstream
      // format change.
      if (this.kind == 0) {
         listener.onUpstreamDiscarded((Integer)this.pair.first, (PeriodId)this.pair.second, this.loadData);
      } else {
         listener.onDownstreamFormatChanged((Integer)this.pair.first, (PeriodId)this.pair.second, this.loadData);
      }
   }
}
