/*
 * Tests TaggedHolder's callback roles under Robolectric: a fragment lifecycle dispatcher that also
 * tells ancestor managers, a method-result adapter, a backend-factory registry read from service
 * metadata, a font callback driven through an executor, and a refresh forwarder. Each test builds
 * the holder with one role's arguments, drives it, and checks what the collaborator received.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ServiceInfo;
import android.graphics.Typeface;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentLifecycleCallbacksHolder;
import androidx.fragment.app.FragmentManager;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;

import engine.Refresher;

import fonts.FontCallback;
import fonts.TypefaceResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import messaging.MethodResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CallbackRolesTest {
   // a fragment that counts how often its manager is asked for
   private static Fragment countingFragment(FragmentManager manager, int[] climbs) {
      return new Fragment(manager) {
         @Override
         public FragmentManager getParentFragmentManager() {
            // Each call counts one step up the manager chain.
            climbs[0]++;
            return super.getParentFragmentManager();
         }
      };
   }

   @Test
   public void fragmentEventsClimbToEveryAncestor() {
      int[] climbs = new int[1];
      FragmentManager top = new FragmentManager();
      FragmentManager middle = new FragmentManager();
      FragmentManager bottom = new FragmentManager();
      // Managers chain bottom to middle to top; top has no parent fragment, so the climb stops
      // there.
      middle.mParent = countingFragment(top, climbs);
      bottom.mParent = countingFragment(middle, climbs);
      // ancestors are told with onlyRecursive true, so their callbacks do not reach the throw
      ((CopyOnWriteArrayList<FragmentLifecycleCallbacksHolder>)top.mLifecycleCallbacksDispatcher.store).add(new FragmentLifecycleCallbacksHolder());
      ((CopyOnWriteArrayList<FragmentLifecycleCallbacksHolder>)middle.mLifecycleCallbacksDispatcher.store).add(new FragmentLifecycleCallbacksHolder());

      // Only the two ancestors have a registered callback holder; bottom's list stays empty.
      Fragment fragment = new Fragment(bottom);
      Bundle state = new Bundle();
      TaggedHolder dispatcher = bottom.mLifecycleCallbacksDispatcher;
      // Thirteen dispatches, each climbing through two counting fragments (bottom's and middle's
      // parents), give 26.
      dispatcher.dispatchFragmentPreAttached(fragment, false);
      dispatcher.dispatchFragmentAttached(fragment, false);
      dispatcher.dispatchFragmentPreCreated(fragment, state, false);
      dispatcher.dispatchFragmentCreated(fragment, state, false);
      dispatcher.dispatchFragmentActivityCreated(fragment, state, false);
      dispatcher.dispatchFragmentStarted(fragment, false);
      dispatcher.dispatchFragmentResumed(fragment, false);
      dispatcher.dispatchFragmentPaused(fragment, false);
      dispatcher.dispatchFragmentStopped(fragment, false);
      dispatcher.dispatchFragmentSaveInstanceState(fragment, state, false);
      dispatcher.dispatchFragmentViewDestroyed(fragment, false);
      dispatcher.dispatchFragmentDestroyed(fragment, false);
      dispatcher.dispatchFragmentDetached(fragment, false);
      assertEquals(26, climbs[0]);
      // Called directly on top with false, the dispatch reaches top's registered holder and throws
      // NullPointerException.
      assertThrows(NullPointerException.class, () -> top.mLifecycleCallbacksDispatcher.dispatchFragmentStarted(fragment, false));
      // A null fragment is rejected even though bottom has no callbacks of its own.
      assertThrows(NullPointerException.class, () -> dispatcher.dispatchFragmentStarted(null, false));
   }

   @Test
   public void methodResultsPassSuccessAndSqliteErrors() {
      List<Object> calls = new ArrayList<>();
      MethodResult result = new MethodResult() {
         @Override
         public void success(Object value) {
            calls.add(value);
         }

         @Override
         public void error(String code, String message, Object details) {
            calls.add(List.of(code, message, details));
         }
      };
      // Kind 12 adapts a MethodResult: onSuccess passes the value through, and onError reports its
      // message and details under the fixed code "sqlite_error".
      TaggedHolder callback = new TaggedHolder(12, result);
      callback.onSuccess(42);
      HashMap<String, String> details = new HashMap<>();
      callback.onError("disk full", details);
      assertEquals(List.of(42, List.of("sqlite_error", "disk full", details)), calls);
   }

   @Test
   public void backendFactoriesComeFromServiceMetadata() {
      Context context = RuntimeEnvironment.getApplication();
      // Before any service declares backends, a name gives null.
      assertNull(new TaggedHolder(13, context).loadBackendFactory("cct"));

      ServiceInfo service = new ServiceInfo();
      service.packageName = context.getPackageName();
      service.name = TransportBackendDiscovery.class.getName();
      service.metaData = new Bundle();
      // Keys are "backend:" plus a factory class and values list its names; the space after the
      // comma still yields a usable "cct2".
      service.metaData.putString("backend:" + CctBackendFactory.class.getName(), "cct, cct2");
      // A name bound to a class that does not exist loads as null rather than throwing.
      service.metaData.putString("backend:no.such.Factory", "missing");
      shadowOf(context.getPackageManager()).addOrUpdateService(service);
      TaggedHolder registry = new TaggedHolder(13, context);

      CctBackendFactory first = registry.loadBackendFactory("cct");
      assertNotNull(first);
      shadowOf(context.getPackageManager()).removeService(new ComponentName(context, TransportBackendDiscovery.class));
      // the table was read once, so the removed service does not matter now
      CctBackendFactory second = registry.loadBackendFactory("cct2");
      assertNotNull(second);
      // Each load makes a fresh factory, even for two names of one class.
      assertNotSame(first, second);
      assertNull(registry.loadBackendFactory("none"));
      assertNull(registry.loadBackendFactory("missing"));
   }

   @Test
   public void typefaceResultsReachTheCallbackThroughTheExecutor() {
      List<Object> calls = new ArrayList<>();
      FontCallback callback = new FontCallback() {
         @Override
         public void onTypefaceRetrieved(Typeface typeface) {
            calls.add(typeface);
         }

         @Override
         public void onTypefaceRequestFailed(int reason) {
            calls.add(reason);
         }
      };
      List<Runnable> queued = new ArrayList<>();
      // Kind 14 holds the callback and an executor that only queues, so nothing is delivered until
      // the queued runnables run.
      TaggedHolder fonts = new TaggedHolder(callback, (Executor)queued::add, 14);
      fonts.onTypefaceResult(new TypefaceResult(Typeface.DEFAULT));
      // A result with a typeface goes to onTypefaceRetrieved and one with a reason code to
      // onTypefaceRequestFailed, in submission order.
      fonts.onTypefaceResult(new TypefaceResult(-3));
      assertTrue(calls.isEmpty());
      queued.forEach(Runnable::run);
      assertEquals(List.of(Typeface.DEFAULT, -3), calls);
   }

   @Test
   public void refreshReachesTheRefresher() {
      int[] refreshes = new int[1];
      // Kind 15 forwards requestRefresh to the Refresher once per call.
      new TaggedHolder(15, (Refresher)() -> refreshes[0]++).requestRefresh();
      assertEquals(1, refreshes[0]);
   }
}
