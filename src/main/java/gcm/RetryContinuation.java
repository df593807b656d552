package gcm;

import com.google.android.gms.tasks.Task;

import tasks.TaskContinuation;

/** Follows a resent request: its outcome is handed on as it is. */
public enum RetryContinuation implements TaskContinuation {
   INSTANCE;

   @Override
   public Object apply(Task task) {
      // Returns the same Task, not its result, so a failure passes through unchanged.
      return task;
   }
}
