/*
 * Posts a Runnable and returns whether the post succeeded.
 */
package concurrent;

public interface HandlerWrapper {
   boolean post(Runnable runnable);
}
