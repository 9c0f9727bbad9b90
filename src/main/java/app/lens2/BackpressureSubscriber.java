/*
 * Adapts an upstream that is asked for everything to a downstream that requests items; the
 * AtomicLong value this class extends holds the downstream's outstanding request count.
 * onSubscribe passes this object down and requests Long.MAX_VALUE upstream, and request adds to
 * the count with saturation instead of overflow. Each onNext3 delivers an item only while the
 * count is nonzero and decrements it afterwards. An item that arrives with no outstanding request
 * cancels upstream and ends the stream with MissingBackpressureException.
 */
package app.lens2;

import app.support.RxUtilsKt;

import com.belrorix.camerakit.internal.MissingBackpressureException;
import com.belrorix.camerakit.internal.SubscriptionHelper;
import dispatch.SharedUtils;

import java.util.concurrent.atomic.AtomicLong;

public final class BackpressureSubscriber<T> extends AtomicLong implements FlowSubscriber<T>, Cancelable2 {
    public final Subscriber2<? super T> downstream;
    public Cancelable2 upstream;
    /**
     * Set by the first terminal event; after that, items are dropped and errors go to
     * reportUndeliverable.
     */
    public boolean done;

    public BackpressureSubscriber(Subscriber2<? super T> subscriber2) {
        this.downstream = subscriber2;
    }

    @Override
    public final void request(long n) {
        if (SubscriptionHelper.validate(n)) {
            SharedUtils.getAndAddSaturated(this, n);
        }
    }

    @Override
    public final void cancel() {
        this.upstream.cancel();
    }

    @Override
    public final void onSubscribe(Cancelable2 subscribable) {
        if (SubscriptionHelper.validate(this.upstream, subscribable)) {
            this.upstream = subscribable;
            this.downstream.onSubscribe(this);
            subscribable.request(Long.MAX_VALUE);
        }
    }

    @Override
    public final void onNext3(T t) {
        if (this.done) {
            return;
        }
        if (get() != 0) {
            this.downstream.onNext3(t);
            SharedUtils.decrementRequested(this, 1L);
            return;
        }
        this.upstream.cancel();
        onError(new MissingBackpressureException("could not emit value due to lack of requests"));
    }

    @Override
    public final void onError(Throwable th) {
        if (this.done) {
            RxUtilsKt.reportUndeliverable(th);
            return;
        }
        this.done = true;
        this.downstream.onError(th);
    }

    @Override
    public final void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        this.downstream.onComplete();
    }
}
