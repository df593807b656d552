/*
 * Pairs a lock object with a mutable set of pending task sources.
 */
package api;

import java.util.HashSet;
import java.util.Set;

import tasks.TaskSource;

public class ApiManager {
   public final Object lock = new Object();
   public final Set<TaskSource> pendingSources = new HashSet<>();
}
