/*
 * Wraps a Callable so that its work runs with a FeaturePath callsite recorded. call adds the
 * callsite to PendingTasks.pendingQueue and runs the delegate, then calls
 * PendingTasks.resetPending in a finally block whether the delegate returns or throws.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

public class CallsiteCallable<V> implements Callable<V> {
   public final Callable<V> delegate;
   public final FeaturePath callsite;

   public CallsiteCallable(Callable<V> delegate, FeaturePath callsite) {
      this.delegate = delegate;
      this.callsite = callsite;
   }

   @Override
   public V call() throws Exception {
      try {
         FeaturePath callsite = this.callsite;
         Intrinsics.checkNotNullParameter(callsite, "callsite");
         PendingTasks.pendingQueue.get().add(callsite);
         return this.delegate.call();
      } finally {
         PendingTasks.resetPending();
      }
   }
}
