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

            final StateHolder<ArrayDeque<FeaturePath>> pendingQueue = PendingTasks.pendingQueue;

            Intrinsics.checkNotNullParameter(callsite, "callsite");

            PendingTasks.pendingQueue.useBuffer(new DispatchFunction(callsite));

            this.delegate.run();

        } finally {

            PendingTasks.resetPending();
        }

    }

    public static final MultiPurposeFunction SHARED_LOCK = new MultiPurposeFunction(17);
}
