package tasks;

import com.google.android.gms.tasks.Task;

/** Makes a Task and completes it once. */
public class TaskSource {
   public final Task task = new Task();

   /**
    * Completes the task with this result and no exception.
    */
   public void setResult(Object result) {
      this.task.complete(result, null);
   }

   /**
    * Completes the task as failed, leaving its result null.
    */
   public void setException(Exception exception) {
      this.task.complete(null, exception);
   }
}
