/*
 * Runs one deferred event delivery: on run, the holder's store is cast to a PlaybackListener and
 * handed the captured event, so the store must hold one by then.
 */
package ui;

import app.core.TaggedHolder;

import base.EventData;

import player.PlaybackListener;

/** Hands the event to the holder's listener. */
public class ActionRunnable implements Runnable {
   private final TaggedHolder holder;
   private final EventData eventData;

   public ActionRunnable(TaggedHolder holder, EventData eventData, int kind) {
      this.holder = holder;
      this.eventData = eventData;
   }

   @Override
   public void run() {
      ((PlaybackListener)this.holder.store).onEvent(this.eventData);
   }
}
