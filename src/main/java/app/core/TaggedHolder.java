/*
 * Bundles many unrelated helper roles into one class: an int kind picks the role, and two untyped
 * fields, owner and store, hold that role's data. Each method casts those fields to the types its
 * role needs, so a method must only be called on an instance built for that role. Otherwise the
 * cast fails with ClassCastException. The roles include forwarding media-source and DRM events to
 * a handler after remapping window and period ids, and forwarding fragment lifecycle events up
 * through parent fragment managers. Others do image geometry for barcode detection, keep token
 * maps guarded by the owner lock, read and write preferences in a database, and look up transport
 * backends from service metadata. The rest make binder calls and fail pending results.
 */
package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcel;
import android.util.Log;
import android.util.Pair;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentLifecycleCallbacksHolder;
import androidx.fragment.app.FragmentManager;
import androidx.work.impl.WorkDatabase;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.tasks.Task;

import api.ApiManager;

import barcode.Binarizer;
import barcode.NotFoundException;
import barcode.Point;
import barcode.PointCallback;

import base.Codeword;
import base.EventData;
import base.Format;
import base.FormatBuilder;
import base.MimeTypes;
import base.Strings;

import binder.BaseProxy;
import binder.Codec;
import binder.PlayCallback;
import binder.PlayClient;
import binder.PlayService;
import binder.StatusCallback;
import binder.StatusClient;
import binder.StatusService;

import callback.TaskCallback;

import checks.Intrinsics;

import client.BaseClient;

import collections.Lists;

import common.BitMatrix;

import concurrent.HandlerWrapper;

import detector.AlignmentPattern;
import detector.AlignmentPatternFinder;
import detector.CornerPoint;

import drm.DrmEventListener;

import engine.Refresher;

import errors.ApiError;

import event.ContextData;

import extractor.ExtractorOutput;
import extractor.TrackOutput;

import extras.ExtraType;
import extras.ExtraValue;

import fonts.CallbackRunnable;
import fonts.FontCallback;
import fonts.RequestFailedRunnable;
import fonts.TypefaceResult;

import gcm.DirectExecutor;
import gcm.RetryContinuation;
import gcm.Rpc;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Formatter;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import loader.ResourceLoader;

import manifest.Manifest;

import math.MathUtils;

import messaging.MethodResult;

import params.StartRequest;
import params.StatusRequest;

import pdf.BoundingBox;

import player.DrmEventTask;
import player.LoadDataTask;
import player.LoadErrorTask;
import player.LoadEventTask;
import player.PlaybackListener;
import player.SourceHolder;
import player.SourceList;

import preconditions.Assertions;

import remote.RemoteCall;

import request.RequestData;

import result.ResultCallback;

import room.Database;
import room.InsertAdapter;
import room.Query;

import runner.StateTask;

import scan.PatternDetector;

import service.RemoteClient;
import service.RemoteService;

import source.LoadData;
import source.LoadInfo;
import source.PeriodId;
import source.SourceEventListener;

import stream.SourceInputStream;

import task.ErrorTask;

import tasks.TaskCompleteListener;
import tasks.TaskContinuation;
import tasks.TaskSource;

import track.TrackIdGenerator;

import ui.ActionRunnable;

import util.Helpers;

import work.StartToken;

public class TaggedHolder implements SourceEventListener, DrmEventListener, ResourceLoader, TaskContinuation, RemoteCall, TaskCompleteListener, ResultCallback {
   // selects which of the merged roles this instance plays
   public final int kind;
   /**
    * First role slot: the main collaborator for the chosen kind, such as an image, fragment
    * manager, database, handler, listener or lock object.
    */
   public Object owner;
   /**
    * Second role slot. Several roles fill it lazily (backend map, black matrix, extras map), so
    * for those roles null means not yet computed.
    */
   public Object store;

   /**
    * Sets up the collection-backed kinds. Kind 11 gets a lock object plus an insertion-ordered
    * map, which the token methods use while synchronized on owner. Kind 14 gets only a plain map.
    * Kind 16 gets two synchronized weak-keyed maps, which failPending snapshots under each map's
    * own lock. Any other kind leaves both fields null.
    */
   public TaggedHolder(int kind) {
      this.kind = kind;
      if (kind == 11) {
         this.owner = new Object();
         this.store = new LinkedHashMap<>();
      } else if (kind == 14) {
         this.store = new HashMap<>();
      } else if (kind == 16) {
         this.owner = Collections.synchronizedMap(new WeakHashMap<>());
         this.store = Collections.synchronizedMap(new WeakHashMap<>());
      }
   }

   /**
    * Sets owner only and leaves store null. Lazy roles such as loadBackendFactory and build treat
    * that null as nothing computed or collected yet.
    */
   public TaggedHolder(int kind, Object owner) {
      this.kind = kind;
      this.store = null;
      this.owner = owner;
   }

   /**
    * General form that fills both slots directly; the caller must pass objects whose types match
    * what the chosen kind's methods cast them to.
    */
   public TaggedHolder(Object owner, Object store, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.store = store;
   }

   /**
    * Same as the three-argument form but with store first; the trailing int only gives this
    * overload a distinct signature and is never read.
    */
   public TaggedHolder(Object store, Object owner, int kind, int unused) {
      this.kind = kind;
      this.store = store;
      this.owner = owner;
   }

   /**
    * Kind 7: keeps a handler and a playback listener side by side.
    */
   public TaggedHolder(Handler handler, PlaybackListener listener) {
      this.kind = 7;
      this.owner = handler;
      this.store = listener;
   }

   public TaggedHolder(TextView textView) {
      this.kind = 1;
      // getClass() on a null reference throws NullPointerException, so this line rejects a null
      // view before it is stored.
      textView.getClass();
      this.owner = textView;
   }

   /**
    * Kind 23: store stays null here so getBlackMatrix can compute the matrix on first use and
    * cache it.
    */
   public TaggedHolder(Binarizer binarizer) {
      this.kind = 23;
      if (binarizer != null) {
         this.owner = binarizer;
      } else {
         throw new IllegalArgumentException("Binarizer must be non-null.");
      }
   }

   public TaggedHolder(FragmentManager fragmentManager) {
      this.kind = 3;
      Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
      this.owner = fragmentManager;
      // A copy-on-write list lets the dispatch loops iterate a stable snapshot even if callbacks
      // are registered or removed at the same time.
      this.store = new CopyOnWriteArrayList<>();
   }

   public TaggedHolder(WorkDatabase database) {
      this.kind = 0;
      this.owner = database;
      // Kind 0: store is an adapter bound to this holder and the database; insertPreference casts
      // it to InsertAdapter.
      this.store = new PreferenceAdapter(this, database, 1);
   }

   public TaggedHolder(List formats) {
      this.kind = 9;
      this.owner = formats;
      // Kind 9: one empty TrackOutput slot per format, filled in the same order by createTracks.
      this.store = new TrackOutput[formats.size()];
   }

   /**
    * Kind 17: owner collects "name=value" strings through add, and toString prints them after the
    * simple class name of the given instance.
    */
   public TaggedHolder(Object instance) {
      this.kind = 17;
      Helpers.checkNotNull(instance);
      this.store = instance;
      this.owner = new ArrayList<>();
   }

   public TaggedHolder(BoundingBox boundingBox) {
      this.kind = 25;
      this.owner = new BoundingBox(boundingBox);
      // One slot per image row of the box, bounds inclusive: minY 10 and maxY 14 give 5 slots,
      // indexed through toLocalIndex.
      this.store = new Codeword[boundingBox.maxY - boundingBox.minY + 1];
   }

   public TaggedHolder(BitMatrix image, int kind) throws NotFoundException {
      this.kind = kind;
      // Kind 26 keeps only the image. Every other kind also builds a PatternDetector over it,
      // which can throw NotFoundException from this constructor.
      if (kind != 26) {
         this.owner = image;
         this.store = new PatternDetector(image);
      } else {
         this.owner = image;
      }
   }

   /**
    * Moves a point one unit away from the centre on each axis. Equal coordinates move in the
    * positive direction. Example: point (3, 7) with centre (5, 5) gives (2, 8).
    */
   public static Point nudgeAwayFrom(Point point, float centerX, float centerY) {
      float x = point.x;
      float newX;
      if (x < centerX) {
         newX = x - 1.0F;
      } else {
         newX = x + 1.0F;
      }

      float y = point.y;
      float newY;
      if (y < centerY) {
         newY = y - 1.0F;
      } else {
         newY = y + 1.0F;
      }

      return new Point(newX, newY);
   }

   /**
    * Returns the point 1/(divisions+1) of the way from `from` to `to`. Example: (0, 0) to (10, 20)
    * with divisions 4 uses divisor 5 and gives (2, 4).
    */
   public static Point stepBetween(Point from, Point to, int divisions) {
      float toX = to.x;
      float fromX = from.x;
      float divisor = divisions + 1;
      float toY = to.y;
      float fromY = from.y;
      return new Point(fromX + (toX - fromX) / divisor, fromY + (toY - fromY) / divisor);
   }

   /**
    * Event methods in this role share a pattern. The window index and period id are remapped
    * through pairWithOffset. A null result means the period is not one of this holder's, and the
    * event is dropped. Otherwise a task is posted to the source list's event handler, so listeners
    * run on that handler's thread and not on the caller's.
    */
   @Override
   public final void onUpstreamDiscarded(int windowIndex, PeriodId periodId, LoadData loadData) {
      Pair pair = this.pairWithOffset(windowIndex, periodId);
      if (pair != null) {
         // store must be the SourceList whose handler delivers events for this holder.
         HandlerWrapper handler = ((SourceList)this.store).eventHandler;
         // LoadDataTask is shared with onDownstreamFormatChanged; only the final int differs
         // between the two (0 here, 1 there).
         LoadDataTask task = new LoadDataTask(this, pair, loadData, 0);
         handler.post(task);
      }
   }

   /**
    * Same remap-and-post path as the other events; DrmEventTask is shared by four DRM callbacks
    * that differ only in the final int (0 to 3).
    */
   @Override
   public final void onDrmKeysRemoved(int windowIndex, PeriodId periodId) {
      Pair pair = this.pairWithOffset(windowIndex, periodId);
      if (pair != null) {
         HandlerWrapper handler = ((SourceList)this.store).eventHandler;
         DrmEventTask task = new DrmEventTask(this, pair, 2);
         handler.post(task);
      }
   }

   /**
    * Fragment lifecycle dispatch for one event. The call first goes to the parent fragment
    * manager's dispatcher, so callbacks registered higher in the tree hear about nested fragments.
    * It then walks the callback holders registered on this manager.
    */
   public final void dispatchFragmentPreCreated(Fragment fragment, Bundle savedState, boolean onlyRecursive) {
      Intrinsics.checkNotNullParameter(fragment, "f");
      Fragment parent = ((FragmentManager)this.owner).mParent;
      // A root manager has no parent fragment, which ends the upward chain.
      if (parent != null) {
         // The parent call always passes true, so every level above the first is reached as a
         // recursive dispatch.
         parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchFragmentPreCreated(fragment, savedState, true);
      }

      // Iterates a snapshot of the copy-on-write list, so registrations made during dispatch do
      // not affect this pass.
      for (FragmentLifecycleCallbacksHolder holder : (CopyOnWriteArrayList<FragmentLifecycleCallbacksHolder>)this.store) {
         if (!onlyRecursive) {
            holder.getClass();
            throw null;
         }
         holder.getClass();
      }
   }

   /**
    * Same parent-first order as dispatchFragmentPreCreated, for the started event; it carries no
    * bundle.
    */
   public final void dispatchFragmentStarted(Fragment fragment, boolean onlyRecursive) {
      Intrinsics.checkNotNullParameter(fragment, "f");
      Fragment parent = ((FragmentManager)this.owner).mParent;
      if (parent != null) {
         parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchFragmentStarted(fragment, true);
      }

      for (FragmentLifecycleCallbacksHolder holder : (CopyOnWriteArrayList<FragmentLifecycleCallbacksHolder>)this.store) {
         if (!onlyRecursive) {
            holder.getClass();
            throw null;
         }
         holder.getClass();
      }
   }

   /**
    * Parent-first dispatch for the resumed event; every parent level receives onlyRecursive true.
    */
   public final void dispatchFragmentResumed(Fragment fragment, boolean onlyRecursive) {
      Intrinsics.checkNotNullParameter(fragment, "f");
      Fragment parent = ((FragmentManager)this.owner).mParent;
      if (parent != null) {
         parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchFragmentResumed(fragment, true);
      }

      for (FragmentLifecycleCallbacksHolder holder : (CopyOnWriteArrayList<FragmentLifecycleCallbacksHolder>)this.store) {
         if (!onlyRecursive) {
            holder.getClass();
            throw null;
         }
         holder.getClass();
      }
   }

   /**
    * The exception is handed unchanged to ErrorTask; pairWithOffset still decides whether it is
    * delivered at all.
    */
   @Override
   public final void onDrmSessionManagerError(int windowIndex, PeriodId periodId, Exception error) {
      Pair pair = this.pairWithOffset(windowIndex, periodId);
      if (pair != null) {
         HandlerWrapper handler = ((SourceList)this.store).eventHandler;
         ErrorTask task = new ErrorTask(this, pair, error, 5);
         handler.post(task);
      }
   }

   /**
    * LoadEventTask is shared by started, completed and canceled loads, told apart by the final int
    * (0, 1 and 2).
    */
   @Override
   public final void onLoadCanceled(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData) {
      Pair pair = this.pairWithOffset(windowIndex, periodId);
      if (pair != null) {
         HandlerWrapper handler = ((SourceList)this.store).eventHandler;
         LoadEventTask task = new LoadEventTask(this, pair, loadInfo, loadData, 2);
         handler.post(task);
      }
   }

   /**
    * The state value is forwarded as given; no range is checked here.
    */
   @Override
   public final void onProgressChanged(int windowIndex, PeriodId periodId, int state) {
      Pair pair = this.pairWithOffset(windowIndex, periodId);
      if (pair != null) {
         HandlerWrapper handler = ((SourceList)this.store).eventHandler;
         StateTask task = new StateTask(this, pair, state, 2);
         handler.post(task);
      }
   }

   /**
    * Parent-first dispatch for the paused event, in the same shape as the other lifecycle methods.
    */
   public final void dispatchFragmentPaused(Fragment fragment, boolean onlyRecursive) {
      Intrinsics.checkNotNullParameter(fragment, "f");
      Fragment parent = ((FragmentManager)this.owner).mParent;
      if (parent != null) {
         parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchFragmentPaused(fragment, true);
      }

      for (FragmentLifecycleCallbacksHolder holder : (CopyOnWriteArrayList<FragmentLifecycleCallbacksHolder>)this.store) {
         if (!onlyRecursive) {
            holder.getClass();
            throw null;
         }
         holder.getClass();
      }
   }

   /**
    * Searches a square window around an estimated centre for an alignment pattern. The window
    * reaches allowanceFactor × moduleSize pixels each way and is clipped to the image. Example:
    * moduleSize 4 and factor 4 give allowance 16; estimatedX 10 gives left 0 and width
    * min(width−1, 26) − 0 = 26. A window narrower or shorter than 3 modules (12 px here) throws
    * NotFoundException straight away.
    */
   public final AlignmentPattern findPatternInRegion(float moduleSize, float allowanceFactor, int estimatedX, int estimatedY) throws NotFoundException {
      int allowance = (int)(allowanceFactor * moduleSize);
      int left = Math.max(0, estimatedX - allowance);
      int regionWidth = Math.min(((BitMatrix)this.owner).width - 1, estimatedX + allowance) - left;
      float minimumSize = 3.0F * moduleSize;
      if (regionWidth < minimumSize) {
         throw NotFoundException.getInstance();
      }

      int top = Math.max(0, estimatedY - allowance);
      int regionHeight = Math.min(((BitMatrix)this.owner).height - 1, estimatedY + allowance) - top;
      if (regionHeight < minimumSize) {
         throw NotFoundException.getInstance();
      }

      // store must be a PointCallback for this role; the finder reports candidate points through
      // it.
      AlignmentPatternFinder finder = new AlignmentPatternFinder((BitMatrix)this.owner, left, top, regionWidth, regionHeight, moduleSize, (PointCallback)this.store);
      int width = finder.width;
      int startX = finder.startX;
      int maxX = width + startX;
      int height = finder.height;
      int middleY = height / 2 + finder.startY;
      int[] stateCount = new int[3];
      AlignmentPattern pattern;
      for (int rowStep = 0; rowStep < height; rowStep++) {
         // alternate rows above and below the middle
         int row = ((rowStep & 1) == 0 ? (rowStep + 1) / 2 : -((rowStep + 1) / 2)) + middleY;
         // Counts restart on every row, so runs never carry over between rows.
         stateCount[0] = 0;
         stateCount[1] = 0;
         stateCount[2] = 0;
         int column = startX;
         BitMatrix image;
         // Skips leading white pixels, so each row's counting starts on the first black pixel.
         while (true) {
            image = finder.image;
            if (column >= maxX || image.get(column, row)) {
               break;
            }
            column++;
         }

         // stateCount holds the lengths of a white, a black and a white run. The first black pixel
         // moves the state from 0 to 1. The first white pixel after black moves it to 2. A black
         // pixel in state 2 closes a white-black-white triple to test.
         int currentState = 0;
         for (; column < maxX; column++) {
            if (image.get(column, row)) {
               if (currentState == 1) {
                  stateCount[1]++;
               } else if (currentState == 2) {
                  if (finder.foundPatternCross(stateCount)) {
                     pattern = finder.handlePossibleCenter(row, column, stateCount);
                     if (pattern != null) {
                        return pattern;
                     }
                  }
                  // After a failed test, the trailing white run becomes the leading one and
                  // counting restarts with this black pixel as a black run of length 1.
                  stateCount[0] = stateCount[2];
                  stateCount[1] = 1;
                  stateCount[2] = 0;
                  currentState = 1;
               } else {
                  currentState++;
                  stateCount[currentState]++;
               }
            } else {
               if (currentState == 1) {
                  currentState++;
               }
               stateCount[currentState]++;
            }
         }

         // A row that ends inside the last white run is still tested, with the column taken as
         // maxX.
         if (finder.foundPatternCross(stateCount)) {
            pattern = finder.handlePossibleCenter(row, maxX, stateCount);
            if (pattern != null) {
               return pattern;
            }
         }
      }

      // If no row gave a confirmed centre, the first candidate the finder recorded is returned as
      // a best guess; with no candidates the search fails.
      ArrayList possibleCenters = finder.possibleCenters;
      if (possibleCenters.isEmpty()) {
         throw NotFoundException.getInstance();
      }
      pattern = (AlignmentPattern)possibleCenters.get(0);
      return pattern;
   }

   /**
    * Returns a backend factory for a name, or null. The first call scans meta-data of the
    * discovery service component and caches a name-to-class map in store, even when that map is
    * empty, so the metadata is read at most once per holder. Lookup failures and instantiation
    * failures are logged under "BackendRegistry" and give null rather than an exception.
    */
   public final CctBackendFactory loadBackendFactory(String name) {
      if (this.store == null) {
         Context context = (Context)this.owner;
         BaseBundle metadata;
         try {
            PackageManager packageManager = context.getPackageManager();
            String message;
            // A missing PackageManager, missing service info or unknown package all end up with
            // null metadata and so an empty backend map.
            if (packageManager == null) {
               message = "Context has no PackageManager.";
               Log.w("BackendRegistry", message);
               metadata = null;
            } else {
               ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, TransportBackendDiscovery.class), PackageManager.GET_META_DATA);
               if (serviceInfo != null) {
                  metadata = serviceInfo.metaData;
               } else {
                  message = "TransportBackendDiscovery has no service info.";
                  Log.w("BackendRegistry", message);
                  metadata = null;
               }
            }
         } catch (PackageManager.NameNotFoundException e) {
            Log.w("BackendRegistry", "Application info not found.");
            metadata = null;
         }

         Map backends;
         if (metadata == null) {
            Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
            backends = Collections.emptyMap();
         } else {
            HashMap found = new HashMap<>();
            for (String key : metadata.keySet()) {
               Object value = metadata.get(key);
               // Only string values under keys starting with "backend:" count. Example: key
               // "backend:a.B" with value "x, ,y," maps "x" and "y" to class "a.B". The empty and
               // blank parts are skipped. substring(8) drops exactly the 8-character prefix.
               if (value instanceof String && key.startsWith("backend:")) {
                  // The limit −1 keeps trailing empty pieces, which the isEmpty check below then
                  // discards.
                  String[] names = ((String)value).split(",", -1);
                  for (String entry : names) {
                     String trimmed = entry.trim();
                     if (!trimmed.isEmpty()) {
                        // If two keys list the same name, the later put wins; the HashMap key
                        // order decides which one that is.
                        found.put(trimmed, key.substring(8));
                     }
                  }
               }
            }
            backends = found;
         }

         this.store = backends;
      }

      String className = (String)((Map)this.store).get(name);
      if (className == null) {
         return null;
      }

      ReflectiveOperationException error;
      String message;
      try {
         // The class needs a public no-argument constructor. asSubclass throws ClassCastException
         // for a class that is not a CctBackendFactory, and no catch here handles that.
         return (CctBackendFactory)Class.forName(className).asSubclass(CctBackendFactory.class).getDeclaredConstructor().newInstance();
      } catch (ClassNotFoundException e) {
         error = e;
         message = "Class " + className + " is not found.";
      } catch (IllegalAccessException | InstantiationException e) {
         Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
         return null;
      } catch (NoSuchMethodException | InvocationTargetException e) {
         error = e;
         message = "Could not instantiate ".concat(className);
      }

      Log.w("BackendRegistry", message, error);
      return null;
   }

   /**
    * Computes the binarized matrix on first call and caches it in store. If the binarizer throws,
    * store stays null and the next call tries again.
    */
   public final BitMatrix getBlackMatrix() throws NotFoundException {
      if (this.store == null) {
         this.store = ((Binarizer)this.owner).getBlackMatrix();
      }

      return (BitMatrix)this.store;
   }

   /**
    * Returns the codeword stored for an image row, or the nearest filled slot within 4 rows. At
    * each distance it checks the row above the target (lower index) before the row below. Example:
    * minY 10 and imageRow 15 give index 5. If that is empty, it probes 4, 6, 3, 7, 2, 8, 1, 9. It
    * returns null if all are empty. imageRow must lie within the box, or the first lookup is out
    * of bounds.
    */
   public final Codeword findNearestEntry(int imageRow) {
      Codeword codeword = ((Codeword[])this.store)[this.toLocalIndex(imageRow)];
      if (codeword != null) {
         return codeword;
      }

      for (int distance = 1; distance < 5; distance++) {
         int nearIndex = this.toLocalIndex(imageRow) - distance;
         if (nearIndex >= 0) {
            Codeword near = ((Codeword[])this.store)[nearIndex];
            if (near != null) {
               return near;
            }
         }

         nearIndex = this.toLocalIndex(imageRow) + distance;
         Codeword[] codewords = (Codeword[])this.store;
         if (nearIndex < codewords.length) {
            Codeword near = codewords[nearIndex];
            if (near != null) {
               return near;
            }
         }
      }

      return null;
   }

   /**
    * Maps a child period into this holder's namespace. A null periodId passes through, with only
    * the window index shifted. Otherwise it finds the holder period with the same window sequence
    * number. The copy returned has a period uid wrapped as Pair(holder uid, original uid). If none
    * matches, it returns null, which the event methods take as "not ours". Example: windowIndex 2
    * with indexOffset 5 gives 7.
    */
   public final Pair pairWithOffset(int windowIndex, PeriodId periodId) {
      PeriodId mapped = null;
      if (periodId != null) {
         SourceHolder holder = (SourceHolder)this.owner;
         int index = 0;
         while (true) {
            if (index < holder.periodIds.size()) {
               if (((PeriodId)holder.periodIds.get(index)).windowSequenceNumber != periodId.windowSequenceNumber) {
                  index++;
                  continue;
               }

               Object uid = holder.uid;
               mapped = periodId.copyWithPeriodUid(Pair.create(uid, periodId.periodUid));
            } else {
               mapped = null;
            }

            if (mapped == null) {
               return null;
            }
            break;
         }
      }

      return Pair.create(windowIndex + ((SourceHolder)this.owner).indexOffset, mapped);
   }

   public final Long getLongValue(String key) {
      // The query binds one argument; the key is bound at position 1 below.
      Query query = Query.acquire(1, "SELECT long_value FROM Preference where `key`=?");
      query.bindString(1, key);
      ((Database)this.owner).assertNotMainThread();
      // The database call is made only after the main-thread assertion passes.
      Cursor cursor = Helpers.query((Database)this.owner, query);
      try {
         // Gives null both when no row matches the key and when the stored long_value is SQL NULL.
         return cursor.moveToFirst() && !cursor.isNull(0) ? Long.valueOf(cursor.getLong(0)) : null;
      } finally {
         // Closing the cursor and releasing the query run in finally, so they happen even if
         // reading the row throws.
         cursor.close();
         query.release();
      }
   }

   /**
    * Converts an image row to an array index. Example: minY 10 and imageRow 15 give 5. Rows above
    * minY give negative indexes.
    */
   public final int toLocalIndex(int imageRow) {
      return imageRow - ((BoundingBox)this.owner).minY;
   }

   /**
    * setTransactionSuccessful is reached only if the insert returns normally. endTransaction runs
    * either way, so a failed insert is never marked successful.
    */
   public final void insertPreference(Preference preference) {
      ((Database)this.owner).assertNotMainThread();
      ((Database)this.owner).beginTransaction();
      try {
         ((InsertAdapter)this.store).insert(preference);
         ((Database)this.owner).setTransactionSuccessful();
      } finally {
         ((Database)this.owner).endTransaction();
      }
   }

   /**
    * Accepts x in [0, width−1] and y in (0, height−1]. A y of exactly 0 counts as outside, while
    * an x of 0 counts as inside.
    */
   public final boolean isInsideImage(Point point) {
      float x = point.x;
      if (x >= 0.0F) {
         BitMatrix image = (BitMatrix)this.owner;
         int width = image.width;
         if (x <= width - 1) {
            float y = point.y;
            if (y > 0.0F && y <= image.height - 1) {
               return true;
            }
         }
      }

      return false;
   }

   public final void requestRefresh() {
      ((Refresher)this.owner).refresh();
   }

   /**
    * A result code of 0 delivers the typeface. Any other code is passed to the failure runnable.
    * Both run on the executor held in store, not on the calling thread.
    */
   public final void onTypefaceResult(TypefaceResult typefaceResult) {
      int result = typefaceResult.result;
      if (result == 0) {
         FontCallback callback = (FontCallback)this.owner;
         ((Executor)this.store).execute(new CallbackRunnable(this, callback, typefaceResult.typeface, 0));
      } else {
         FontCallback callback = (FontCallback)this.owner;
         ((Executor)this.store).execute(new RequestFailedRunnable(this, callback, result));
      }
   }

   /**
    * Runs under the owner lock shared by all token methods; it gives null when no token exists for
    * the id.
    */
   public final StartToken removeToken(WorkId id) {
      Intrinsics.checkNotNullParameter(id, "id");
      StartToken token;
      synchronized (this.owner) {
         token = (StartToken)((Map)this.store).remove(id);
      }

      return token;
   }

   /**
    * Removes and returns every token whose id has the given work spec id. Matches are collected
    * into a separate map first, because removing from the map while iterating its entry set would
    * break that iteration. The returned list follows the original map's iteration order.
    */
   public final List removeTokensFor(String workSpecId) {
      Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
      List tokens;
      synchronized (this.owner) {
         Map tokenMap = (Map)this.store;
         LinkedHashMap matching = new LinkedHashMap<>();
         for (Map.Entry entry : (Set<Map.Entry>)tokenMap.entrySet()) {
            if (Intrinsics.areEqual(((WorkId)entry.getKey()).workSpecId, workSpecId)) {
               matching.put(entry.getKey(), entry.getValue());
            }
         }

         for (WorkId id : (Set<WorkId>)matching.keySet()) {
            ((Map)this.store).remove(id);
         }

         tokens = Lists.toList(matching.values());
      }

      return tokens;
   }

   // walks a line and returns the length of the black-white-black run, or NaN
   public final float measureRun(int fromX, int fromY, int toX, int toY) {
      // Walks along the axis that changes more, so each step advances one pixel on that axis and
      // the line has no gaps.
      boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
      int fromPrimary;
      int toPrimary;
      int fromSecondary;
      int toSecondary;
      if (steep) {
         fromPrimary = fromY;
         toPrimary = toY;
         fromSecondary = fromX;
         toSecondary = toX;
      } else {
         fromPrimary = fromX;
         fromSecondary = fromY;
         toPrimary = toX;
         toSecondary = toY;
      }

      int deltaPrimary = Math.abs(toPrimary - fromPrimary);
      int deltaSecondary = Math.abs(toSecondary - fromSecondary);
      // Bresenham error term: starting at −delta/2 centres the point where the secondary
      // coordinate first steps.
      int error = -deltaPrimary / 2;
      int secondaryStep = -1;
      int primaryStep;
      if (fromPrimary < toPrimary) {
         primaryStep = 1;
      } else {
         primaryStep = -1;
      }
      if (fromSecondary < toSecondary) {
         secondaryStep = 1;
      }

      int primaryLimit = toPrimary + primaryStep;
      int secondary = fromSecondary;
      // State 0 waits for the first white pixel and state 1 for the next black one. In state 2 the
      // next white pixel ends the run. Example: pixels B B W W B B W along the line advance the
      // state at steps 2 and 4 and return distance 6 at step 6.
      int state = 0;
      for (int primary = fromPrimary; primary != primaryLimit; primary += primaryStep) {
         int realX = steep ? secondary : primary;
         int realY = steep ? primary : secondary;
         boolean expectBlack = state == 1;
         if (expectBlack == ((BitMatrix)this.owner).get(realX, realY)) {
            if (state == 2) {
               return MathUtils.distance(primary, secondary, fromPrimary, fromSecondary);
            }
            state++;
         }

         error += deltaSecondary;
         if (error > 0) {
            // Once the secondary coordinate has reached its target, the walk stops instead of
            // overshooting.
            if (secondary == toSecondary) {
               break;
            }
            secondary += secondaryStep;
            error -= deltaPrimary;
         }
      }

      // If the line ended inside the final black run, the distance to one step past the end point
      // is used. Any earlier state means the pattern was not found, shown as NaN.
      if (state == 2) {
         return MathUtils.distance(primaryLimit, toSecondary, fromPrimary, fromSecondary);
      }
      return Float.NaN;
   }

   // measures the run in both directions from the start point, clipped to the image
   public final float measureRunBothWays(int fromX, int fromY, int toX, int toY) {
      float result = this.measureRun(fromX, fromY, toX, toY);
      // The second walk aims at the end point mirrored through the start. Example: fromX 5 and toX
      // 20 give otherToX −10.
      int otherToX = fromX - (toX - fromX);
      int otherToY = 0;
      float scale;
      if (otherToX < 0) {
         // When the mirrored x leaves the image, the vector is shortened by the same factor on
         // both axes. In the example scale = 5 / 15 = 1/3, so x stops at 0.
         scale = (float)fromX / (fromX - otherToX);
         otherToX = 0;
      } else {
         BitMatrix image = (BitMatrix)this.owner;
         if (otherToX >= image.width) {
            scale = (float)(image.width - 1 - fromX) / (otherToX - fromX);
            otherToX = image.width - 1;
         } else {
            scale = 1.0F;
         }
      }

      float startY = fromY;
      // Example continued: fromY 10 and toY 40 give 10 − 30 × 1/3 = 0, which is inside, so scaleY
      // stays 1. If y is clipped instead, scaleY shrinks the x offset as well.
      int scaledToY = (int)(startY - (toY - fromY) * scale);
      float scaleY;
      if (scaledToY < 0) {
         scaleY = startY / (fromY - scaledToY);
      } else {
         BitMatrix image = (BitMatrix)this.owner;
         if (scaledToY >= image.height) {
            scaleY = (float)(image.height - 1 - fromY) / (scaledToY - fromY);
            otherToY = image.height - 1;
         } else {
            otherToY = scaledToY;
            scaleY = 1.0F;
         }
      }

      // The start pixel lies on both walks, so 1 is subtracted to count it once. A NaN from either
      // walk makes the total NaN.
      return this.measureRun(fromX, fromY, (int)((otherToX - fromX) * scaleY + fromX), otherToY) + result - 1.0F;
   }

   /**
    * Forwards the value as the successful result of the method call held in owner.
    */
   @Override
   public final void onSuccess(Serializable value) {
      ((MethodResult)this.owner).success(value);
   }

   /**
    * The check and the insert happen under one owner lock, so concurrent callers for the same id
    * get the same StartToken instance.
    */
   public final StartToken getOrCreateToken(WorkId id) {
      StartToken token;
      synchronized (this.owner) {
         Map tokens = (Map)this.store;
         Object existing = tokens.get(id);
         if (existing == null) {
            existing = new StartToken(id);
            tokens.put(id, existing);
         }
         token = (StartToken)existing;
      }

      return token;
   }

   @Override
   public final void onLoadCompleted(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData) {
      Pair pair = this.pairWithOffset(windowIndex, periodId);
      if (pair != null) {
         HandlerWrapper handler = ((SourceList)this.store).eventHandler;
         LoadEventTask task = new LoadEventTask(this, pair, loadInfo, loadData, 1);
         handler.post(task);
      }
   }

   /**
    * Counts black/white changes along the line between two points, using the same Bresenham walk
    * as measureRun. The end y is clamped to the last image row. The end pixel itself is never
    * sampled, because the loop stops once x reaches toX.
    */
   public final int countTransitions(Point from, Point to) {
      int fromX = (int)from.x;
      int fromY = (int)from.y;
      int toX = (int)to.x;
      int height = ((BitMatrix)this.owner).height;
      int xStep = 1;
      int toY = Math.min(height - 1, (int)to.y);
      int deltaY = Math.abs(toY - fromY);
      int deltaX = Math.abs(toX - fromX);
      int transitions = 0;
      boolean steep = deltaY > deltaX;
      if (steep) {
         int swap = fromX;
         fromX = fromY;
         fromY = swap;
         swap = toX;
         toX = toY;
         toY = swap;
      }

      int dx = Math.abs(toX - fromX);
      int dy = Math.abs(toY - fromY);
      int error = -dx / 2;
      int yStep = fromY < toY ? 1 : -1;
      if (fromX >= toX) {
         xStep = -1;
      }

      // The colour of the start pixel is the baseline, so it never counts as a transition.
      boolean inBlack = ((BitMatrix)this.owner).get(steep ? fromY : fromX, steep ? fromX : fromY);
      for (; fromX != toX; fromX += xStep) {
         boolean isBlack = ((BitMatrix)this.owner).get(steep ? fromY : fromX, steep ? fromX : fromY);
         if (isBlack != inBlack) {
            transitions++;
            inBlack = isBlack;
         }

         error += dy;
         if (error > 0) {
            // Reaching the target secondary coordinate ends the walk early, returning the changes
            // counted so far.
            if (fromY == toY) {
               return transitions;
            }
            fromY += yStep;
            error -= dx;
         }
      }

      return transitions;
   }

   /**
    * Every error is reported with the fixed code "sqlite_error", with the message and details
    * passed through.
    */
   @Override
   public final void onError(String message, HashMap details) {
      ((MethodResult)this.owner).error("sqlite_error", message, details);
   }

   /**
    * With no handler the event is dropped silently; otherwise it is delivered later on the
    * handler's thread.
    */
   public final void postEvent(EventData eventData) {
      Handler handler = (Handler)this.owner;
      if (handler != null) {
         handler.post(new ActionRunnable(this, eventData, 16));
      }
   }

   /**
    * Appends one "name=value" string; String.valueOf turns a null value into "null". Example:
    * add(3, "size") stores "size=3".
    */
   public final void add(Object value, String name) {
      String entry = Strings.concat(name, "=", String.valueOf(value));
      ((List)this.owner).add(entry);
   }

   /**
    * Creates the map lazily. The key is always ExtraType.class, so at most one extra is kept and
    * each call replaces the previous one.
    */
   public final void setExtra(ExtraValue value) {
      if (this.store == null) {
         this.store = new HashMap<>();
      }

      ((Map)this.store).put(ExtraType.class, value);
   }

   /**
    * Copies the map before wrapping it read-only, so later setExtra calls do not change a
    * ContextData already built; with no extras it uses an empty map.
    */
   public final ContextData build() {
      return new ContextData((String)this.owner, this.store == null ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap<>((Map)this.store)));
   }

   /**
    * Fails pending results and task sources. Each map is snapshotted under its own lock, and the
    * entries are failed outside the locks, so changes made meanwhile do not affect this pass. With
    * all false, only entries whose Boolean value is true are failed; with all true, every entry
    * is.
    */
   public final void failPending(boolean all, Status status) {
      HashMap pendingResults;
      synchronized (this.owner) {
         pendingResults = new HashMap<>((Map)this.owner);
      }

      HashMap taskSources;
      synchronized (this.store) {
         taskSources = new HashMap<>((Map)this.store);
      }

      for (Map.Entry entry : (Set<Map.Entry>)pendingResults.entrySet()) {
         if (!all && !(Boolean)entry.getValue()) {
            continue;
         }
         ((BasePendingResult)entry.getKey()).forceFailureUnlessReady(status);
      }

      for (Map.Entry entry : (Set<Map.Entry>)taskSources.entrySet()) {
         if (!all && !(Boolean)entry.getValue()) {
            continue;
         }
         ((TaskSource)entry.getKey()).setException(new ApiError(status));
      }
   }

   /**
    * Measures black-white-black runs both ways between two corners, in each direction. It divides
    * by 7 for a single usable measurement, or averages both by dividing their sum by 14. Example:
    * forward 70 and backward 84 give 154 / 14 = 11. If both are NaN, the result is NaN.
    */
   public final float calculateModuleSize(CornerPoint first, CornerPoint second) {
      int fromX = (int)first.x;
      int fromY = (int)first.y;
      int toX = (int)second.x;
      int toY = (int)second.y;
      float forward = this.measureRunBothWays(fromX, fromY, toX, toY);
      float backward = this.measureRunBothWays((int)second.x, toY, (int)first.x, fromY);
      if (Float.isNaN(forward)) {
         return backward / 7.0F;
      }
      if (Float.isNaN(backward)) {
         return forward / 7.0F;
      }
      return (forward + backward) / 14.0F;
   }

   /**
    * Continuation on an RPC task. A successful result whose bundle has the "google.messenger" key
    * triggers a resend of the same request, with a retry continuation on the direct executor. Any
    * other result, including a failure, is returned unchanged.
    */
   @Override
   public final Object apply(Task task) {
      Rpc rpc = (Rpc)this.owner;
      Bundle request = (Bundle)this.store;
      // Raises NullPointerException early if owner holds no Rpc.
      rpc.getClass();
      if (task.isSuccessful()) {
         Bundle bundle = (Bundle)task.getResult();
         if (bundle != null && bundle.containsKey("google.messenger")) {
            task = rpc.send(request).continueWithTask(DirectExecutor.INSTANCE, RetryContinuation.INSTANCE);
         }
      }

      return task;
   }

   /**
    * Reads the map under the same owner lock the other token methods use.
    */
   public final boolean contains(WorkId id) {
      boolean containsKey;
      synchronized (this.owner) {
         containsKey = ((Map)this.store).containsKey(id);
      }

      return containsKey;
   }

   /**
    * Same forwarding path as onUpstreamDiscarded, with final int 1 on the shared LoadDataTask.
    */
   @Override
   public final void onDownstreamFormatChanged(int windowIndex, PeriodId periodId, LoadData loadData) {
      Pair pair = this.pairWithOffset(windowIndex, periodId);
      if (pair != null) {
         HandlerWrapper handler = ((SourceList)this.store).eventHandler;
         LoadDataTask task = new LoadDataTask(this, pair, loadData, 1);
         handler.post(task);
      }
   }

   /**
    * Opens one closed-caption track per format, in list order, and fills the TrackOutput slot with
    * the same index. Each track gets a freshly generated id.
    */
   public final void createTracks(ExtractorOutput output, TrackIdGenerator idGenerator) {
      for (int i = 0; i < ((TrackOutput[])this.store).length; i++) {
         idGenerator.generateNewId();
         idGenerator.checkInitialized();
         TrackOutput trackOutput = output.track(idGenerator.trackId, 3);
         Format channelFormat = (Format)((List)this.owner).get(i);
         String mimeType = channelFormat.sampleMimeType;
         // Only the two CEA caption MIME types are accepted; any other type fails the argument
         // check and stops the loop.
         boolean valid = "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType);
         Assertions.checkArgument("Invalid closed caption MIME type provided: " + mimeType, valid);
         String id = channelFormat.id;
         // A format without its own id takes the generator's format id, so every track format ends
         // up with an id.
         if (id == null) {
            idGenerator.checkInitialized();
            id = idGenerator.formatId;
         }

         // Only id, MIME type, selection flags, language, accessibility channel and initialization
         // data carry over to the new format.
         FormatBuilder builder = new FormatBuilder();
         builder.id = id;
         builder.sampleMimeType = MimeTypes.normalize(mimeType);
         builder.selectionFlags = channelFormat.selectionFlags;
         builder.language = channelFormat.language;
         builder.accessibilityChannel = channelFormat.accessibilityChannel;
         builder.initializationData = channelFormat.initializationData;
         trackOutput.format(new Format(builder));
         ((TrackOutput[])this.store)[i] = trackOutput;
      }
   }

   /**
    * Same forwarding path, with final int 0 on the shared LoadEventTask.
    */
   @Override
   public final void onLoadStarted(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData) {
      Pair pair = this.pairWithOffset(windowIndex, periodId);
      if (pair != null) {
         HandlerWrapper handler = ((SourceList)this.store).eventHandler;
         LoadEventTask task = new LoadEventTask(this, pair, loadInfo, loadData, 0);
         handler.post(task);
      }
   }

   /**
    * Delegates parsing to the loader held in owner. A non-empty key list in store then narrows the
    * manifest through copy. A null or empty list returns the whole manifest.
    */
   @Override
   public final Object loadResource(Uri uri, SourceInputStream inputStream) throws IOException {
      Manifest manifest = (Manifest)((ResourceLoader)this.owner).loadResource(uri, inputStream);
      List streamKeys = (List)this.store;
      return streamKeys != null && !streamKeys.isEmpty() ? manifest.copy(streamKeys) : manifest;
   }

   /**
    * DRM keys loaded uses final int 0 on DrmEventTask.
    */
   @Override
   public final void onDrmKeysLoaded(int windowIndex, PeriodId periodId) {
      Pair pair = this.pairWithOffset(windowIndex, periodId);
      if (pair != null) {
         HandlerWrapper handler = ((SourceList)this.store).eventHandler;
         DrmEventTask task = new DrmEventTask(this, pair, 0);
         handler.post(task);
      }
   }

   /**
    * Parent-first dispatch for the created event; the saved-state bundle goes to the parent
    * unchanged.
    */
   public final void dispatchFragmentCreated(Fragment fragment, Bundle savedState, boolean onlyRecursive) {
      Intrinsics.checkNotNullParameter(fragment, "f");
      Fragment parent = ((FragmentManager)this.owner).mParent;
      if (parent != null) {
         parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchFragmentCreated(fragment, savedState, true);
      }

      for (FragmentLifecycleCallbacksHolder holder : (CopyOnWriteArrayList<FragmentLifecycleCallbacksHolder>)this.store) {
         if (!onlyRecursive) {
            holder.getClass();
            throw null;
         }
         holder.getClass();
      }
   }

   /**
    * Parent-first dispatch for the pre-attach event, reached through a local reference to the
    * owning manager.
    */
   public final void dispatchFragmentPreAttached(Fragment fragment, boolean onlyRecursive) {
      Intrinsics.checkNotNullParameter(fragment, "f");
      FragmentManager fragmentManager = (FragmentManager)this.owner;
      Fragment parent = fragmentManager.mParent;
      if (parent != null) {
         parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchFragmentPreAttached(fragment, true);
      }

      for (FragmentLifecycleCallbacksHolder holder : (CopyOnWriteArrayList<FragmentLifecycleCallbacksHolder>)this.store) {
         if (!onlyRecursive) {
            holder.getClass();
            throw null;
         }
         holder.getClass();
      }
   }

   /**
    * Once the task completes, its source is removed from the manager's pending set while holding
    * the manager's lock.
    */
   @Override
   public final void onComplete(Task task) {
      ApiManager manager = (ApiManager)this.owner;
      TaskSource source = (TaskSource)this.store;
      synchronized (manager.lock) {
         manager.pendingSources.remove(source);
      }
   }

   /**
    * Sends a request through a service binder, with a callback that completes the given
    * TaskSource. Kind 18 builds the parcel by hand. Kind 19 and every other kind use the proxy
    * helpers with transaction codes 2 and 3. Checked exceptions from the binder are rethrown
    * unchecked through sneakyThrow, since this override declares none.
    */
   @Override
   public final void invokeService(BaseClient baseClient, Object result) {
      try {
         switch (this.kind) {
            case 18: {
               BaseClient client = (RemoteClient)baseClient;
               TaskSource source = (TaskSource)result;
               TaskCallback callback = new TaskCallback(source);
               BaseProxy proxy = (RemoteService)client.getService();
               RequestData request = (RequestData)this.store;
               Parcel data = proxy.newParcel();
               data.writeStrongBinder(callback);
               // A leading int 0 encodes a null request and 1 means a request follows, so the
               // receiver can tell the two apart.
               if (request == null) {
                  data.writeInt(0);
               } else {
                  data.writeInt(1);
                  request.writeToParcel(data, 0);
               }
               Parcel reply = Parcel.obtain();
               try {
                  // Flags 0 make a two-way call; readException rethrows any exception the remote
                  // side wrote into the reply.
                  proxy.remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
                  reply.readException();
               } finally {
                  // Both parcels go back to the pool in finally, even when transact or
                  // readException throws.
                  data.recycle();
                  reply.recycle();
               }
               return;
            }
            case 19: {
               BaseClient client = (PlayClient)baseClient;
               TaskSource source = (TaskSource)result;
               PlayCallback callback = new PlayCallback(source);
               BaseProxy proxy = (PlayService)client.getService();
               StartRequest request = (StartRequest)this.store;
               // Kinds 19 and default require a request; a null one fails here before any parcel
               // is obtained.
               Helpers.checkNotNull(request);
               Parcel data = proxy.obtainData();
               data.writeStrongBinder(callback);
               Codec.writeParcelable(data, request);
               proxy.transact(data, 2);
               return;
            }
            default: {
               BaseClient client = (StatusClient)baseClient;
               TaskSource source = (TaskSource)result;
               StatusCallback callback = new StatusCallback(source);
               BaseProxy proxy = (StatusService)client.getService();
               StatusRequest request = (StatusRequest)this.store;
               Helpers.checkNotNull(request);
               Parcel data = proxy.obtainData();
               data.writeStrongBinder(callback);
               Codec.writeParcelable(data, request);
               proxy.transact(data, 3);
               return;
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * DRM keys restored uses final int 1 on DrmEventTask.
    */
   @Override
   public final void onDrmKeysRestored(int windowIndex, PeriodId periodId) {
      Pair pair = this.pairWithOffset(windowIndex, periodId);
      if (pair != null) {
         HandlerWrapper handler = ((SourceList)this.store).eventHandler;
         DrmEventTask task = new DrmEventTask(this, pair, 1);
         handler.post(task);
      }
   }

   /**
    * Parent-first dispatch for the activity-created event, passing the saved state along.
    */
   public final void dispatchFragmentActivityCreated(Fragment fragment, Bundle savedState, boolean onlyRecursive) {
      Intrinsics.checkNotNullParameter(fragment, "f");
      Fragment parent = ((FragmentManager)this.owner).mParent;
      if (parent != null) {
         parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchFragmentActivityCreated(fragment, savedState, true);
      }

      for (FragmentLifecycleCallbacksHolder holder : (CopyOnWriteArrayList<FragmentLifecycleCallbacksHolder>)this.store) {
         if (!onlyRecursive) {
            holder.getClass();
            throw null;
         }
         holder.getClass();
      }
   }

   /**
    * DRM session released uses final int 3 on DrmEventTask.
    */
   @Override
   public final void onDrmSessionReleased(int windowIndex, PeriodId periodId) {
      Pair pair = this.pairWithOffset(windowIndex, periodId);
      if (pair != null) {
         HandlerWrapper handler = ((SourceList)this.store).eventHandler;
         DrmEventTask task = new DrmEventTask(this, pair, 3);
         handler.post(task);
      }
   }

   /**
    * Parent-first dispatch for the stopped event.
    */
   public final void dispatchFragmentStopped(Fragment fragment, boolean onlyRecursive) {
      Intrinsics.checkNotNullParameter(fragment, "f");
      Fragment parent = ((FragmentManager)this.owner).mParent;
      if (parent != null) {
         parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchFragmentStopped(fragment, true);
      }

      for (FragmentLifecycleCallbacksHolder holder : (CopyOnWriteArrayList<FragmentLifecycleCallbacksHolder>)this.store) {
         if (!onlyRecursive) {
            holder.getClass();
            throw null;
         }
         holder.getClass();
      }
   }

   @Override
   public String toString() {
      // Formats by kind. Kind 5 joins the two strings with ", ". Kind 17 gives a form such as
      // "Type{a=1, b=2}". Kind 23 prints the lazily computed matrix. Kind 25 prints one line per
      // row slot. Other kinds fall back to Object.toString.
      switch (this.kind) {
         case 5:
            return (String)this.owner + ", " + (String)this.store;
         case 17: {
            StringBuilder builder = new StringBuilder(100);
            builder.append(this.store.getClass().getSimpleName());
            builder.append('{');
            int size = ((List)this.owner).size();
            for (int i = 0; i < size; i++) {
               builder.append((String)((List)this.owner).get(i));
               if (i < size - 1) {
                  builder.append(", ");
               }
            }
            return builder.append('}').toString();
         }
         case 23: {
            String text = "";
            try {
               text = this.getBlackMatrix().toString();
            } catch (NotFoundException e) {
               // no matrix available: leave the text empty
            }
            // A binarizer that cannot produce a matrix yields an empty string, and no exception
            // escapes.
            return text;
         }
         case 25: {
            try (Formatter formatter = new Formatter()) {
               Codeword[] codewords = (Codeword[])this.store;
               int row = 0;
               for (Codeword codeword : codewords) {
                  if (codeword == null) {
                     // Index padded to 3 characters. An empty slot prints blank fields, so the
                     // columns stay aligned with filled lines such as "  2:   5| 17".
                     formatter.format("%3d:    |   %n", row);
                     row++;
                  } else {
                     formatter.format("%3d: %3d|%3d%n", row, codeword.rowNumber, codeword.value);
                     row++;
                  }
               }
               return formatter.toString();
            }
         }
         default:
            return super.toString();
      }
   }

   /**
    * The error and the canceled flag are passed through unchanged to LoadErrorTask.
    */
   @Override
   public final void onLoadError(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData, IOException error, boolean wasCanceled) {
      Pair pair = this.pairWithOffset(windowIndex, periodId);
      if (pair != null) {
         HandlerWrapper handler = ((SourceList)this.store).eventHandler;
         LoadErrorTask task = new LoadErrorTask(this, pair, loadInfo, loadData, error, wasCanceled, 0);
         handler.post(task);
      }
   }

   /**
    * Parent-first dispatch for the view-destroyed event.
    */
   public final void dispatchFragmentViewDestroyed(Fragment fragment, boolean onlyRecursive) {
      Intrinsics.checkNotNullParameter(fragment, "f");
      Fragment parent = ((FragmentManager)this.owner).mParent;
      if (parent != null) {
         parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchFragmentViewDestroyed(fragment, true);
      }

      for (FragmentLifecycleCallbacksHolder holder : (CopyOnWriteArrayList<FragmentLifecycleCallbacksHolder>)this.store) {
         if (!onlyRecursive) {
            holder.getClass();
            throw null;
         }
         holder.getClass();
      }
   }

   /**
    * Parent-first dispatch for the destroyed event.
    */
   public final void dispatchFragmentDestroyed(Fragment fragment, boolean onlyRecursive) {
      Intrinsics.checkNotNullParameter(fragment, "f");
      Fragment parent = ((FragmentManager)this.owner).mParent;
      if (parent != null) {
         parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchFragmentDestroyed(fragment, true);
      }

      for (FragmentLifecycleCallbacksHolder holder : (CopyOnWriteArrayList<FragmentLifecycleCallbacksHolder>)this.store) {
         if (!onlyRecursive) {
            holder.getClass();
            throw null;
         }
         holder.getClass();
      }
   }

   /**
    * Parent-first dispatch for the attached event, reached through a local reference to the owning
    * manager.
    */
   public final void dispatchFragmentAttached(Fragment fragment, boolean onlyRecursive) {
      Intrinsics.checkNotNullParameter(fragment, "f");
      FragmentManager fragmentManager = (FragmentManager)this.owner;
      Fragment parent = fragmentManager.mParent;
      if (parent != null) {
         parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchFragmentAttached(fragment, true);
      }

      for (FragmentLifecycleCallbacksHolder holder : (CopyOnWriteArrayList<FragmentLifecycleCallbacksHolder>)this.store) {
         if (!onlyRecursive) {
            holder.getClass();
            throw null;
         }
         holder.getClass();
      }
   }

   /**
    * Parent-first dispatch for saving instance state; the same outState bundle goes to the parent.
    */
   public final void dispatchFragmentSaveInstanceState(Fragment fragment, Bundle outState, boolean onlyRecursive) {
      Intrinsics.checkNotNullParameter(fragment, "f");
      Fragment parent = ((FragmentManager)this.owner).mParent;
      if (parent != null) {
         parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchFragmentSaveInstanceState(fragment, outState, true);
      }

      for (FragmentLifecycleCallbacksHolder holder : (CopyOnWriteArrayList<FragmentLifecycleCallbacksHolder>)this.store) {
         if (!onlyRecursive) {
            holder.getClass();
            throw null;
         }
         holder.getClass();
      }
   }

   /**
    * Parent-first dispatch for the detached event.
    */
   public final void dispatchFragmentDetached(Fragment fragment, boolean onlyRecursive) {
      Intrinsics.checkNotNullParameter(fragment, "f");
      Fragment parent = ((FragmentManager)this.owner).mParent;
      if (parent != null) {
         parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchFragmentDetached(fragment, true);
      }

      for (FragmentLifecycleCallbacksHolder holder : (CopyOnWriteArrayList<FragmentLifecycleCallbacksHolder>)this.store) {
         if (!onlyRecursive) {
            holder.getClass();
            throw null;
         }
         holder.getClass();
      }
   }

   // rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast is erased at run time, so the original throwable propagates as-is even
      // when it is a checked exception.
      throw (T) thrown;
   }
}
