/*
 * A TaskCallback subclass that adds no behaviour of its own.
 */
package binder;

import callback.TaskCallback;

import tasks.TaskSource;

public class PlayCallback extends TaskCallback {
   public PlayCallback(TaskSource source) {
      super(source);
   }
}
