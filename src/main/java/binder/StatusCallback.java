/*
 * A TaskCallback subclass that adds no behaviour of its own.
 */
package binder;

import callback.TaskCallback;

import tasks.TaskSource;

public class StatusCallback extends TaskCallback {
   public StatusCallback(TaskSource source) {
      super(source);
   }
}
