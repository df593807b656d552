/*
 * Receives each playback event as an EventData value.
 */
package player;

import base.EventData;

public interface PlaybackListener {
   void onEvent(EventData eventData);
}
