/*
 * Tests TaggedHolder's media roles under Robolectric, where posted messages wait until the main
 * looper is idled: an event forwarder that maps a child source's window index and period into the
 * parent's before posting, a caption reader that makes one track per format, a manifest loader
 * that filters by stream keys, and a listener poster.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import base.EventData;
import base.Format;
import base.FormatBuilder;

import concurrent.SystemHandlerWrapper;

import drm.DrmEventListener;

import extractor.ExtractorOutput;
import extractor.TrackOutput;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import loader.ResourceLoader;

import manifest.Manifest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import player.PlaybackListener;
import player.SourceHolder;
import player.SourceList;

import source.LoadData;
import source.LoadInfo;
import source.PeriodId;
import source.SourceEventListener;

import track.TrackIdGenerator;

@RunWith(RobolectricTestRunner.class)
public class MediaRolesTest {
   private static void idle() {
      // Runs every message queued on the main looper, delivering posted events.
      shadowOf(Looper.getMainLooper()).idle();
   }

   private static Format format(String id, String mimeType) {
      FormatBuilder builder = new FormatBuilder();
      builder.id = id;
      builder.sampleMimeType = mimeType;
      builder.language = "en";
      // Language and accessibility channel are set so the tests can see them survive track
      // creation.
      builder.accessibilityChannel = 2;
      return new Format(builder);
   }

   @Test
   public void eventsAreForwardedWithOffsetAndCombinedPeriod() {
      // each call the listeners get is kept as "method windowIndex periodUid"
      List<String> events = new ArrayList<>();
      // One proxy serves as both listener types; each method takes the window index first and the
      // period id second.
      Object listener = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {SourceEventListener.class, DrmEventListener.class}, (proxy, method, args) -> {
         PeriodId periodId = (PeriodId)args[1];
         events.add(method.getName() + " " + args[0] + " " + (periodId == null ? null : periodId.periodUid));
         return null;
      });
      SourceHolder sourceHolder = new SourceHolder();
      sourceHolder.uid = "parent";
      // Offset 3 turns child window index 1 into 4 and 2 into 5.
      sourceHolder.indexOffset = 3;
      // The holder lists a period with number 7, so child periods with 7 match and are forwarded.
      sourceHolder.periodIds.add(new PeriodId("first", 7));
      SourceList sourceList = new SourceList();
      sourceList.eventHandler = new SystemHandlerWrapper(new Handler(Looper.getMainLooper()));
      sourceList.listener = (SourceEventListener)listener;
      sourceList.drmListener = (DrmEventListener)listener;
      // Kind 2 forwards source and DRM events through the list's handler to its listeners.
      TaggedHolder forwarder = new TaggedHolder(sourceHolder, sourceList, 2);

      PeriodId child = new PeriodId("child", 7);
      LoadInfo info = new LoadInfo();
      LoadData data = new LoadData();
      forwarder.onLoadStarted(1, child, info, data);
      forwarder.onLoadCompleted(1, child, info, data);
      forwarder.onLoadCanceled(1, child, info, data);
      forwarder.onLoadError(1, child, info, data, new IOException(), false);
      forwarder.onUpstreamDiscarded(1, child, data);
      forwarder.onDownstreamFormatChanged(1, child, data);
      forwarder.onDrmKeysLoaded(1, child);
      forwarder.onDrmKeysRestored(1, child);
      forwarder.onDrmKeysRemoved(1, child);
      forwarder.onDrmSessionReleased(1, child);
      forwarder.onDrmSessionManagerError(1, child, new Exception());
      forwarder.onProgressChanged(1, child, 4);
      // Number 99 matches no listed period, so this event is dropped and missing from the list
      // below.
      forwarder.onLoadStarted(1, new PeriodId("child", 99), info, data);
      // A null period passes through as null with only the index shifted.
      forwarder.onDrmKeysLoaded(2, null);
      // Nothing arrives before idling, since each forward is posted to the main looper.
      assertTrue(events.isEmpty());

      idle();
      // The forwarded period uid pairs the holder's uid with the child's.
      String combined = " 4 " + Pair.create("parent", "child");
      assertEquals(List.of("onLoadStarted" + combined, "onLoadCompleted" + combined, "onLoadCanceled" + combined, "onLoadError" + combined, "onUpstreamDiscarded" + combined, "onDownstreamFormatChanged" + combined, "onDrmKeysLoaded" + combined, "onDrmKeysRestored" + combined, "onDrmKeysRemoved" + combined, "onDrmSessionReleased" + combined, "onDrmSessionManagerError" + combined, "onProgressChanged" + combined, "onDrmKeysLoaded 5 null"), events);
   }

   @Test
   public void captionTracksAreCreatedPerFormat() {
      List<Format> given = new ArrayList<>();
      List<Integer> trackIds = new ArrayList<>();
      // Caption tracks are requested with type 3; the returned output records each format it gets.
      ExtractorOutput output = (id, type) -> {
         assertEquals(3, type);
         trackIds.add(id);
         return given::add;
      };
      TrackIdGenerator generator = new TrackIdGenerator();
      // A fresh generator has no ids yet, so createTracks must generate them itself.
      assertThrows(IllegalStateException.class, generator::checkInitialized);
      TaggedHolder captions = new TaggedHolder(List.of(format("own", "application/cea-608"), format(null, "application/cea-708")));
      // Two formats give track ids 0 and 1; the first keeps its id "own", the null-id second takes
      // the generated "1", and mime type, language and accessibility channel carry over.
      captions.createTracks(output, generator);

      assertEquals(List.of(0, 1), trackIds);
      assertEquals("own", given.get(0).id);
      assertEquals("1", given.get(1).id);
      assertEquals("application/cea-708", given.get(1).sampleMimeType);
      assertEquals("en", given.get(1).language);
      assertEquals(2, given.get(1).accessibilityChannel);
      // The holder's store keeps one TrackOutput per format.
      assertEquals(2, ((TrackOutput[])captions.store).length);

      TaggedHolder wrong = new TaggedHolder(List.of(format(null, "text/vtt")));
      // A text/vtt format is refused with an IllegalArgumentException naming the type.
      assertEquals("Invalid closed caption MIME type provided: text/vtt", assertThrows(IllegalArgumentException.class, () -> wrong.createTracks(output, new TrackIdGenerator())).getMessage());
   }

   @Test
   public void manifestIsFilteredOnlyByGivenKeys() throws Exception {
      Manifest filtered = keys -> null;
      Manifest full = keys -> filtered;
      List<String> keys = List.of("video");
      // With null keys or an empty list the loaded manifest comes back as is; with keys it is
      // replaced by its copy for those keys.
      assertSame(full, new TaggedHolder((ResourceLoader)(uri, stream) -> full, null, 6).loadResource(null, null));
      assertSame(full, new TaggedHolder((ResourceLoader)(uri, stream) -> full, Collections.emptyList(), 6).loadResource(null, null));
      assertSame(filtered, new TaggedHolder((ResourceLoader)(uri, stream) -> full, keys, 6).loadResource(null, null));
   }

   @Test
   public void listenerEventsArePostedToTheHandler() {
      List<EventData> received = new ArrayList<>();
      EventData data = new EventData();
      new TaggedHolder(new Handler(Looper.getMainLooper()), (PlaybackListener)received::add).postEvent(data);
      // A holder built without a handler drops posted events without failing.
      new TaggedHolder(7, null).postEvent(new EventData());
      assertTrue(received.isEmpty());
      idle();
      assertEquals(List.of(data), received);
   }
}
