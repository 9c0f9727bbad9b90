package app.lens2;

import common.ReactiveUtilsKt;
import app.support.RxUtilsKt;


/**
 * Base class for FlowSubscribers consuming a fuseable upstream and producing a (new) fuseable
 * downstream. Gives convenience overrides for the state-dependent methods of {@link
 * QueueSubscription}.
 *
 * @param <T> the input value type
 * @param <R> the output value type
 */
public abstract class BaseFuseableSubscriber<T, R> implements FlowSubscriber<T>, QueueSubscription<R> {
    /**
     * The actual subscriber to send events to
     */
    public final Subscriber2<? super R> downstream;
    /**
     * The subscription provided by the upstream, set in onSubscribe
     */
    public Cancelable2 subscription;
    /**
     * The upstream's subscription as a QueueSubscription, if it is one
     */
    public QueueSubscription<T> queue;
    /**
     * true if the upstream signalled a terminal event
     */
    public boolean done;
    /**
     * The fusion mode established with the upstream
     */
    public int sourceMode;

    /**
     * Construct the basic FlowSubscriber implementation.
     *
     * @param downstream the subscriber to send events to
     */
    public BaseFuseableSubscriber(Subscriber2<? super R> downstream) {
        this.downstream = downstream;
    }

    /**
     * Requests fusion from the upstream queue (if any), unless the mode has the boundary flag (4) set.
     *
     * @param mode the fusion mode
     * @return the established fusion mode, 0 if none
     */
    public final int requestFusion(int mode) {
        QueueSubscription<T> fuseable = this.queue;
        if (fuseable != null && (mode & 4) == 0) {
            int m = fuseable.requestFusion(mode);
            if (m != 0) {
                sourceMode = m;
            }

            return m;
        }
        return 0;
    }

    /**
     * Default implementation calls the downstream's onComplete() method.
     */
    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
    }

    @Override
    public void cancel() {
        subscription.cancel();
    }

    @Override
    public void request(long n) {
        subscription.request(n);
    }

    @Override
    public final boolean offer(R value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public void clear() {
        queue.clear();
    }

    @Override
    public boolean isEmpty() {
        return queue.isEmpty();
    }

    @Override
    public final void onSubscribe(Cancelable2 s) {
        if (com.belrorix.camerakit.internal.SubscriptionHelper.validate(this.subscription, s)) {
            this.subscription = s;
            if (s instanceof QueueSubscription) {
                this.queue = (QueueSubscription<T>) s;
            }

            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (done) {
            RxUtilsKt.reportUndeliverable(e);
            return;
        }
        done = true;
        downstream.onError(e);
    }

    /**
     * Rethrows fatal errors, cancels the upstream and signals the error via onError, which reports it
     * through {@link RxUtilsKt#reportUndeliverable(Throwable)} if the downstream is already terminated.
     *
     * @param error the throwable to signal
     */
    public final void fail(Throwable error) {
        ReactiveUtilsKt.rethrowIfFatal(error);
        subscription.cancel();
        onError(error);
    }
}
