package tasks;

import com.google.android.gms.tasks.Task;

/**
 * apply may throw any Exception, so callers must handle checked ones.
 */
public interface TaskContinuation {
   /** Gives the Task that the continued task follows. */
   Object apply(Task task) throws Exception;
}
