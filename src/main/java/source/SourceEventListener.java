/*
 * Receives load events for a period, each tagged with its window index and period id. Events cover
 * a load starting, completing, being canceled or failing, plus upstream discards and downstream
 * format changes. A failure also carries the IOException and whether the load was canceled.
 */
package source;

import java.io.IOException;

public interface SourceEventListener {
   void onLoadStarted(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData);

   void onLoadCompleted(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData);

   void onLoadCanceled(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData);

   void onLoadError(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData, IOException error, boolean wasCanceled);

   void onUpstreamDiscarded(int windowIndex, PeriodId periodId, LoadData loadData);

   void onDownstreamFormatChanged(int windowIndex, PeriodId periodId, LoadData loadData);
}
