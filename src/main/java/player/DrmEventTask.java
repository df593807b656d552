/*
 * Runs one DRM event against the SourceList held in the holder's store. It unpacks the pair into
 * the window index and period id that each listener method takes. The listener is read when run,
 * not when built, so a listener set in between is the one called.
 */
package player;

import android.util.Pair;

import app.core.TaggedHolder;

import drm.DrmEventListener;

import source.PeriodId;

/** Tells the DRM listener of keys loaded (0), restored (1), removed (2) or a session released (3). */
public class DrmEventTask implements Runnable {
   private final TaggedHolder holder;
   private final Pair pair;
   private final int kind;

   public DrmEventTask(TaggedHolder holder, Pair pair, int kind) {
      this.holder = holder;
      this.pair = pair;
      this.kind = kind;
   }

   @Override
   public void run() {
      // The holder's store must be a SourceList, or this cast throws.
      DrmEventListener listener = ((SourceList)this.holder.store).drmListener;
      // The pair's first must be a non-null Integer, or unboxing throws.
      int windowIndex = (Integer)this.pair.first;
      PeriodId periodId = (PeriodId)this.pair.second;
      switch (this.kind) {
         case 0:
            listener.onDrmKeysLoaded(windowIndex, periodId);
            break;
         case 1:
            listener.onDrmKeysRestored(windowIndex, periodId);
            break;
         case 2:
            listener.onDrmKeysRemoved(windowIndex, periodId);
            break;
         // Any kind other than 0, 1 or 2 lands here, so both 3 and unknown values report a
         // released session.
         default:
            listener.onDrmSessionReleased(windowIndex, periodId);
      }
   }
}
