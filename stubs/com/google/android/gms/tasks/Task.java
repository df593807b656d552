// Stand-in for Play services' Task: an outcome that completes once; isSuccessful(), getResult(), continueWithTask().
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import tasks.TaskContinuation;

public class Task {
   private boolean complete;
   private Object result;
   private Exception exception;
   private final List<Runnable> listeners = new ArrayList<>();

   public synchronized boolean isSuccessful() {
      return this.complete && this.exception == null;
   }

   /** The result; a failed or unfinished task throws. */
   public synchronized Object getResult() {
      if (!this.complete) {
         throw new IllegalStateException("Task is not yet complete");
      }
      if (this.exception != null) {
         // Here a failed task throws IllegalStateException, unlike Play services, which throws
         // RuntimeExecutionException wrapping the cause.
         throw new IllegalStateException(this.exception);
      }
      return this.result;
   }

   /** A task that completes as the Task that the continuation gives for this one completes. */
   public Task continueWithTask(Executor executor, TaskContinuation continuation) {
      Task next = new Task();
      this.whenComplete(() -> executor.execute(() -> {
         try {
            Task followed = (Task)continuation.apply(this);
            followed.whenComplete(() -> next.complete(followed.result, followed.exception));
         } catch (Exception e) {
            next.complete(null, e);
         }
      }));
      return next;
   }

   /** Completes the task unless it is complete already. */
   public void complete(Object result, Exception exception) {
      List<Runnable> toRun;
      synchronized (this) {
         if (this.complete) {
            return;
         }
         this.complete = true;
         this.result = result;
         this.exception = exception;
         toRun = new ArrayList<>(this.listeners);
         this.listeners.clear();
      }
      toRun.forEach(Runnable::run);
   }

   private void whenComplete(Runnable listener) {
      synchronized (this) {
         if (!this.complete) {
            this.listeners.add(listener);
            return;
         }
      }
      listener.run();
   }
}
