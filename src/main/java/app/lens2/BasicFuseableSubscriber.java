/*
 * Base for operators that sit between a fusion-capable upstream and a downstream, acting as the
 * upstream's subscriber and as the downstream's subscription. onSubscribe must come first: it
 * records the upstream, keeps it as a queue when it supports fusion, then hands itself downstream.
 * request, cancel, clear and isEmpty delegate back upward, and the done flag makes terminal events
 * one-shot.
 */
package app.lens2;

import com.belrorix.camerakit.internal.SubscriptionHelper;

import common.ReactiveUtilsKt;
import app.support.RxUtilsKt;


public abstract class BasicFuseableSubscriber<T, R> implements ValuePredicate<T>, QueueSubscription<R>
{
    public final ValuePredicate<? super R> downstream;
    public Cancelable2 upstream;
    public QueueSubscription<T> queue;
    /**
     * Set by the first onComplete or onError; a later completion is dropped and a later error is
     * reported as undeliverable.
     */
    public boolean done;
    /**
     * Stays 0 unless the upstream queue accepts a fusion request, in which case it holds the mode
     * the upstream returned.
     */
    public int fusionMode;

    public BasicFuseableSubscriber(final ValuePredicate<? super R> downstream) {
        this.downstream = downstream;
    }

    public int requestFusion(final int n) {
        return checkFusion(n);
    }

    /** Passes a fusion request on to the upstream queue unless it asks for a boundary. */
    public final int checkFusion(final int n) {
        final QueueSubscription currentQueue = this.queue;
        if (currentQueue != null && (n & 0x4) == 0x0) {
            final int requestFusion = currentQueue.requestFusion(n);
            if (requestFusion != 0) {
                this.fusionMode = requestFusion;
            }
            return requestFusion;
        }
        return 0;
    }

    @Override
    public void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        this.downstream.onComplete();
    }

    @Override
    public void cancel() {
        this.upstream.cancel();
    }

    /**
     * clear and isEmpty act on the queue captured in onSubscribe, which is set only when the
     * upstream is a QueueSubscription.
     */
    @Override
    public void clear() {
        this.queue.clear();
    }

    @Override
    public void onError(final Throwable t) {
        if (this.done) {
            RxUtilsKt.reportUndeliverable(t);
        }
        else {
            this.done = true;
            this.downstream.onError(t);
        }
    }

    /**
     * Fatal throwables are rethrown first; otherwise the upstream is cancelled so it emits nothing
     * further, then the error goes through onError and its done check.
     */
    public final void failWith(final Throwable t) {
        ReactiveUtilsKt.rethrowIfFatal(t);
        this.upstream.cancel();
        this.onError(t);
    }

    @Override
    public void request(final long n) {
        this.upstream.request(n);
    }

    @Override
    public boolean isEmpty() {
        return this.queue.isEmpty();
    }

    @Override
    public final void onSubscribe(final Cancelable2 cancelable2) {
        // Only a subscription accepted by SubscriptionHelper.validate is taken; the downstream
        // sees this wrapper only after upstream and queue are set.
        if (SubscriptionHelper.validate(this.upstream, cancelable2)) {
            this.upstream = cancelable2;
            if (cancelable2 instanceof QueueSubscription) {
                this.queue = (QueueSubscription<T>)cancelable2;
            }
            this.downstream.onSubscribe(this);
        }
    }

    /**
     * Values arrive only from upstream, so this subscription never accepts values pushed in from
     * downstream.
     */
    @Override
    public final boolean offer(final R r) {
        throw new java.lang.UnsupportedOperationException("Should not be called!");
    }
}
