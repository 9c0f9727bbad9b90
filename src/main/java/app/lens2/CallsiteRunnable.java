/*
 * Wraps a Runnable so its callsite is added to the queue from PendingTasks.pendingQueue before the
 * delegate runs, and PendingTasks.resetPending runs afterwards whether or not the delegate throws.
 * Callsites.wrapWithCallsite keeps the wrapping to one level.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayDeque;

public class CallsiteRunnable implements Runnable {

    public final Runnable delegate;

    public final FeaturePath callsite;

    public CallsiteRunnable(final Runnable delegate, final FeaturePath callsite) {

        Intrinsics.checkNotNullParameter(callsite, "callsite");

        this.delegate = delegate;

        this.callsite = callsite;
    }

    @Override
    public void run() {

        try {

            final FeaturePath callsite = this.callsite;

            final ArrayDeque<FeaturePath> pendingQueue = PendingTasks.pendingQueue.get();

            Intrinsics.checkNotNullParameter(callsite, "callsite");

            pendingQueue.add(callsite);

            this.delegate.run();

        } finally {

            // Placed in finally so a throwing delegate still resets the pending state.
            PendingTasks.resetPending();
        }

    }

    public static final Callsites SHARED_LOCK = new Callsites();

    /** Wraps runnables with their callsite (MultiPurposeFunction carries the same wrap). */
    public static final class Callsites {
        /**
         * Returns an existing CallsiteRunnable unchanged; for a ReleasingRunnable whose delegate
         * is a CallsiteRunnable, the inner callsite replaces the given one, so the new wrap
         * reports the site first recorded.
         */
        public Runnable wrapWithCallsite(Runnable runnable, FeaturePath callsite) {
            if (runnable instanceof CallsiteRunnable) {
                return runnable;
            }
            if (runnable instanceof ReleasingRunnable && ((ReleasingRunnable) runnable).delegate instanceof CallsiteRunnable) {
                callsite = ((CallsiteRunnable) ((ReleasingRunnable) runnable).delegate).callsite;
            }
            return new CallsiteRunnable(runnable, callsite);
        }
    }
}
