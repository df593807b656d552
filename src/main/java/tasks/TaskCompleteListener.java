/*
 * Called with a Task once that task has completed.
 */
package tasks;

import com.google.android.gms.tasks.Task;

public interface TaskCompleteListener {
   void onComplete(Task task);
}
