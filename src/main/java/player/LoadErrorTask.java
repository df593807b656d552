/*
 * Forwards a failed load to the SourceList's listener. It passes on the window index and period id
 * from the pair, the load info and data, the IOException, and whether the load was canceled. The
 * listener is read when the task runs.
 */
package player;

import android.util.Pair;

import app.core.TaggedHolder;

import java.io.IOException;

import source.LoadData;
import source.LoadInfo;
import source.PeriodId;

/** Tells the listener that a load failed. */
public class LoadErrorTask implements Runnable {
   private final TaggedHolder holder;
   private final Pair pair;
   private final LoadInfo loadInfo;
   private final LoadData loadData;
   private final IOException error;
   private final boolean wasCanceled;

   public LoadErrorTask(TaggedHolder holder, Pair pair, LoadInfo loadInfo, LoadData loadData, IOException error, boolean wasCanceled, int kind) {
      this.holder = holder;
      this.pair = pair;
      this.loadInfo = loadInfo;
      this.loadData = loadData;
      this.error = error;
      this.wasCanceled = wasCanceled;
   }

   /**
    * The holder's store must be a SourceList, and the pair must hold a non-null Integer and a
    * PeriodId, or run throws.
    */
   @Override
   public void run() {
      ((SourceList)this.holder.store).listener.onLoadError((Integer)this.pair.first, (PeriodId)this.pair.second, this.loadInfo, this.loadData, this.error, this.wasCanceled);
   }
}
