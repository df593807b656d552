/*
 * Forwards a load's start, completion or cancellation to the SourceList's listener, chosen by
 * kind. The pair is unpacked into window index and period id. The listener is read at run time,
 * not captured at construction.
 */
package player;

import android.util.Pair;

import app.core.TaggedHolder;

import source.LoadData;
import source.LoadInfo;
import source.PeriodId;
import source.SourceEventListener;

/** Tells the listener that a load started (0), completed (1) or was canceled (2). */
public class LoadEventTask implements Runnable {
   private final TaggedHolder holder;
   private final Pair pair;
   private final LoadInfo loadInfo;
   private final LoadData loadData;
   private final int kind;

   public LoadEventTask(TaggedHolder holder, Pair pair, LoadInfo loadInfo, LoadData loadData, int kind) {
      this.holder = holder;
      this.pair = pair;
      this.loadInfo = loadInfo;
      this.loadData = loadData;
      this.kind = kind;
   }

   @Override
   public void run() {
      // The store must be a SourceList, or the cast throws.
      SourceEventListener listener = ((SourceList)this.holder.store).listener;
      int windowIndex = (Integer)this.pair.first;
      PeriodId periodId = (PeriodId)this.pair.second;
      // Kind 0 reports a start and kind 1 a completion.
      if (this.kind == 0) {
         listener.onLoadStarted(windowIndex, periodId, this.loadInfo, this.loadData);
      } else if (this.kind == 1) {
         listener.onLoadCompleted(windowIndex, periodId, this.loadInfo, this.loadData);
      } else {
         listener.onLoadCanceled(windowIndex, periodId, this.loadInfo, this.loadData);
      }
   }
}
