/*
 * Wraps a task in a RunnableConsumer and passes it to DisposableHelper.set.
 */
package app.lens2;

import app.lens2.SafeSubscriber;

public final class DisposableBinder {
   public static void bind(RemoveTask kind, SafeSubscriber downstream) {
      com.belrorix.camerakit.internal.DisposableHelper.set(downstream, new RunnableConsumer(kind));
   }
}
