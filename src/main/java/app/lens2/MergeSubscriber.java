/*
 * Passes values from a main upstream to downstream until a second source signals. The first value
 * or completion from OtherSubscriber cancels the main upstream and completes downstream. An error
 * from either side is sent downstream after the opposite side is cancelled. Both sides share
 * downstream, errors, and this object as the AtomicInteger the emit helpers receive, so their
 * signals go through the same helpers. Downstream demand goes only to the main upstream; the other
 * source is asked for unbounded values.
 */
package app.lens2;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class MergeSubscriber<T> extends AtomicInteger implements FlowSubscriber<T>, Cancelable2 {

    public final MergeSubscriber<T>.OtherSubscriber otherSubscriber;
    /**
     * Main upstream, set once through deferredSetOnce; requested holds any demand made before it
     * arrives.
     */
    public final AtomicReference<Cancelable2> upstream;
    public final AtomicLong requested;
    public final Subscriber2<? super T> downstream;
    public final ErrorHolder errors;

    public MergeSubscriber(Subscriber2<? super T> downstream) {
        this.downstream = downstream;
        this.requested = new AtomicLong();
        this.upstream = new AtomicReference<Cancelable2>();
        this.otherSubscriber = new OtherSubscriber();
        this.errors = new ErrorHolder();
    }

    // Subscriber2

    @Override
    public void onComplete() {
        // Completion of the main source ends the whole stream, so the other source is no longer
        // needed.
        com.belrorix.camerakit.internal.SubscriptionHelper.cancel(otherSubscriber);
        com.belrorix.camerakit.internal.CameraKitUtils.emitTerminal(downstream, this, errors);
    }

    @Override
    public void onNext3(T value) {
        com.belrorix.camerakit.internal.CameraKitUtils.emitValue(downstream, value, this, errors);
    }

    @Override
    public void onError(Throwable t) {
        com.belrorix.camerakit.internal.SubscriptionHelper.cancel(otherSubscriber);
        com.belrorix.camerakit.internal.CameraKitUtils.signalErrorSingle(downstream, t, this, errors);
    }

    // FlowSubscriber

    @Override
    public void onSubscribe(Cancelable2 s) {
        com.belrorix.camerakit.internal.SubscriptionHelper.deferredSetOnce(upstream, requested, s);
    }

    // Cancelable2

    @Override
    public void request(long n) {
        // Passes both upstream and requested to the helper, so demand made before onSubscribe can
        // be held in requested.
        com.belrorix.camerakit.internal.SubscriptionHelper.deferredRequest(upstream, requested, n);
    }

    @Override
    public void cancel() {
        com.belrorix.camerakit.internal.SubscriptionHelper.cancel(upstream);
        com.belrorix.camerakit.internal.SubscriptionHelper.cancel(otherSubscriber);
    }

    public final class OtherSubscriber extends AtomicReference<Cancelable2> implements FlowSubscriber<Object> {

        // Subscriber2

        @Override
        public void onComplete() {
            com.belrorix.camerakit.internal.SubscriptionHelper.cancel(MergeSubscriber.this.upstream);
            MergeSubscriber<T> parent = MergeSubscriber.this;
            com.belrorix.camerakit.internal.CameraKitUtils.emitTerminal(parent.downstream, parent, parent.errors);
        }

        @Override
        public void onNext3(Object value) {
            // Only the first value matters: it cancels the other source, then completes exactly as
            // if that source had completed.
            com.belrorix.camerakit.internal.SubscriptionHelper.cancel(this);
            onComplete();
        }

        @Override
        public void onError(Throwable t) {
            com.belrorix.camerakit.internal.SubscriptionHelper.cancel(MergeSubscriber.this.upstream);
            MergeSubscriber<T> parent = MergeSubscriber.this;
            com.belrorix.camerakit.internal.CameraKitUtils.signalErrorSingle(parent.downstream, t, parent, parent.errors);
        }

        // FlowSubscriber

        @Override
        public void onSubscribe(Cancelable2 s) {
            if (com.belrorix.camerakit.internal.SubscriptionHelper.setOnce(this, s)) {
                // An unbounded request, since any single value is enough to stop the main stream.
                // If setOnce returns false, a second subscription was refused and nothing is
                // requested.
                s.request(Long.MAX_VALUE);
            }
        }
    }
}
