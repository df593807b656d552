/*
 * Tests TaggedHolder's service roles: invoking three kinds of remote service through a client,
 * failing tracked pending results and task sources, dropping a finished source from an ApiManager,
 * and resending an RPC when the answer names a messenger. Tasks come from TaskSource, completed
 * once by hand, so each test checks success, results and failure causes directly.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import api.ApiManager;

import binder.PlayClient;
import binder.PlayService;
import binder.StatusClient;
import binder.StatusService;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.internal.RemoteServiceBinder;
import com.google.android.gms.tasks.Task;

import errors.ApiError;

import gcm.Rpc;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import params.StartRequest;
import params.StatusRequest;

import request.RequestData;

import service.RemoteClient;
import service.RemoteService;

import tasks.TaskSource;

@RunWith(RobolectricTestRunner.class)
public class ServiceRolesTest {
   /**
    * A failed task's getResult throws IllegalStateException whose cause is the ApiError carrying
    * the status.
    */
   private static ApiError failure(Task task) {
      assertFalse(task.isSuccessful());
      return (ApiError)assertThrows(IllegalStateException.class, task::getResult).getCause();
   }

   private static Task answered(Object result) {
      // A task already finished with the given result.
      TaskSource source = new TaskSource();
      source.setResult(result);
      return source.task;
   }

   @Test
   public void remoteServiceAnswersThroughTheCallback() {
      TaskSource remote = new TaskSource();
      // Kinds 18, 19 and 20 pair with RemoteService, PlayService and StatusService requests; each
      // answer reaches the task source in upper case.
      new TaggedHolder(null, new RequestData("abc"), 18).invokeService(new RemoteClient(new RemoteServiceBinder(RemoteService.DESCRIPTOR)), remote);
      assertTrue(remote.task.isSuccessful());
      assertEquals("ABC", remote.task.getResult());

      TaskSource play = new TaskSource();
      new TaggedHolder(null, new StartRequest("start"), 19).invokeService(new PlayClient(new RemoteServiceBinder(PlayService.DESCRIPTOR)), play);
      assertEquals("START", play.task.getResult());

      TaskSource status = new TaskSource();
      new TaggedHolder(null, new StatusRequest("status"), 20).invokeService(new StatusClient(new RemoteServiceBinder(StatusService.DESCRIPTOR)), status);
      assertEquals("STATUS", status.task.getResult());
   }

   @Test
   public void remoteServiceErrorPaths() {
      // an absent request is still sent for kind 18, and the service answers it with a failure
      TaskSource absent = new TaskSource();
      new TaggedHolder(null, null, 18).invokeService(new RemoteClient(new RemoteServiceBinder(RemoteService.DESCRIPTOR)), absent);
      // The failure carries status code 8.
      assertEquals(8, failure(absent.task).status.statusCode);

      // Kinds 19 and 20 reject a null request in the caller with NullPointerException.
      assertThrows(NullPointerException.class, () -> new TaggedHolder(null, null, 19).invokeService(new PlayClient(new RemoteServiceBinder(PlayService.DESCRIPTOR)), new TaskSource()));
      assertThrows(NullPointerException.class, () -> new TaggedHolder(null, null, 20).invokeService(new StatusClient(new RemoteServiceBinder(StatusService.DESCRIPTOR)), new TaskSource()));
      // the service rejects another interface's token, and the error reaches the caller
      assertThrows(SecurityException.class, () -> new TaggedHolder(null, new StartRequest("x"), 19).invokeService(new PlayClient(new RemoteServiceBinder(StatusService.DESCRIPTOR)), new TaskSource()));
   }

   @Test
   public void failPendingFailsFlaggedOrAll() {
      // Kind 16 keeps pending results in owner and task sources in store, each mapped to a flag.
      TaggedHolder pending = new TaggedHolder(16);
      BasePendingResult flaggedResult = new BasePendingResult();
      BasePendingResult plainResult = new BasePendingResult();
      TaskSource flaggedSource = new TaskSource();
      TaskSource plainSource = new TaskSource();
      ((Map)pending.owner).put(flaggedResult, true);
      ((Map)pending.owner).put(plainResult, false);
      ((Map)pending.store).put(flaggedSource, true);
      ((Map)pending.store).put(plainSource, false);

      Status first = new Status(7);
      // With false only flagged entries fail: the flagged result takes the status and its source
      // fails with it, while unflagged ones stay open.
      pending.failPending(false, first);
      assertSame(first, flaggedResult.status);
      assertSame(null, plainResult.status);
      assertSame(first, failure(flaggedSource.task).status);
      assertFalse(plainSource.task.isSuccessful());

      Status second = new Status(9);
      // With true every entry fails, but the flagged result, already failed, keeps the first
      // status.
      pending.failPending(true, second);
      assertSame(first, flaggedResult.status);
      assertSame(second, plainResult.status);
      assertSame(second, failure(plainSource.task).status);
   }

   @Test
   public void completedSourceLeavesTheManager() {
      ApiManager manager = new ApiManager();
      TaskSource done = new TaskSource();
      TaskSource other = new TaskSource();
      manager.pendingSources.add(done);
      manager.pendingSources.add(other);
      // Kind 10 removes its own source from the manager's pending set when the task completes,
      // leaving others in place.
      new TaggedHolder(manager, done, 10).onComplete(done.task);
      assertEquals(List.of(other), new ArrayList<>(manager.pendingSources));
   }

   @Test
   public void rpcResendsWhenMessengerIsAnswered() {
      Bundle request = new Bundle();
      Bundle messenger = new Bundle();
      messenger.putString("google.messenger", "m");
      List<Bundle> sent = new ArrayList<>();
      TaskSource second = new TaskSource();
      Rpc rpc = bundle -> {
         sent.add(bundle);
         return second.task;
      };
      // Kind 11 keeps the RPC and the original request for resending.
      TaggedHolder resend = new TaggedHolder(rpc, request, 11);

      // An answer with a google.messenger entry sends the original request again and returns that
      // call's task, which completes only when the resend does.
      Task chained = (Task)resend.apply(answered(messenger));
      assertEquals(List.of(request), sent);
      assertFalse(chained.isSuccessful());
      Bundle answer = new Bundle();
      second.setResult(answer);
      assertSame(answer, chained.getResult());

      Task plain = answered(new Bundle());
      // An answer without that entry, or a failed task, comes back unchanged and nothing more is
      // sent.
      assertSame(plain, resend.apply(plain));
      TaskSource failed = new TaskSource();
      failed.setException(new ApiError(new Status(8)));
      assertSame(failed.task, resend.apply(failed.task));
      assertEquals(1, sent.size());
   }
}
