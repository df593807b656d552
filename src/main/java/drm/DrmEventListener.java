/*
 * Receives DRM events for a media period, each tagged with its window index and period id. Errors
 * arrive as an Exception and progress arrives as an int state.
 */
package drm;

import source.PeriodId;

public interface DrmEventListener {
   void onDrmKeysLoaded(int windowIndex, PeriodId periodId);

   void onDrmKeysRestored(int windowIndex, PeriodId periodId);

   void onDrmKeysRemoved(int windowIndex, PeriodId periodId);

   void onDrmSessionReleased(int windowIndex, PeriodId periodId);

   void onDrmSessionManagerError(int windowIndex, PeriodId periodId, Exception error);

   void onProgressChanged(int windowIndex, PeriodId periodId, int state);
}
