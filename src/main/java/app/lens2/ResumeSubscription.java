/*
 * Relays items, errors and completion from a publisher to a downstream subscriber, but subscribes
 * to that publisher only after a separate trigger signals. The first item or completion from the
 * trigger cancels it and subscribes this object to the publisher, while an error from the trigger
 * goes downstream. Downstream requests made before the publisher subscribes are held in the
 * AtomicLong this class extends. They are forwarded once the upstream subscription arrives, and
 * cancel tears down both the trigger and the upstream.
 */
package app.lens2;

import app.support.RxUtilsKt;

import com.belrorix.camerakit.internal.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class ResumeSubscription<T> extends AtomicLong implements FlowSubscriber<T>, Cancelable2 {
    public final Subscriber2<? super T> downstream;
    public final FallbackSubscriber fallback = new FallbackSubscriber();
    public final Subscribable<? extends T> publisher;
    public final AtomicReference<Cancelable2> upstream = new AtomicReference<>();

    public final class FallbackSubscriber extends AtomicReference<Cancelable2> implements FlowSubscriber<Object> {
        @Override
        public void onSubscribe(Cancelable2 subscription) {
            // setOnce rejects any later subscription, so only the first one is asked for an
            // unbounded number of items.
            if (SubscriptionHelper.setOnce(this, subscription)) {
                subscription.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext3(Object t) {
            Cancelable2 subscription = (Cancelable2) get();
            // The CANCELLED marker is set before subscribing, so only the first item acts and any
            // later items from the trigger are ignored.
            if (subscription != SubscriptionHelper.CANCELLED) {
                lazySet(SubscriptionHelper.CANCELLED);
                subscription.cancel();
                ResumeSubscription.this.publisher.subscribe(ResumeSubscription.this);
            }
        }

        @Override
        public void onError(Throwable th) {
            // Once the trigger has fired or been cancelled, its errors can no longer reach
            // downstream, so they are reported as undeliverable instead.
            if (((Cancelable2) get()) != SubscriptionHelper.CANCELLED) {
                ResumeSubscription.this.downstream.onError(th);
            } else {
                RxUtilsKt.reportUndeliverable(th);
            }
        }

        @Override
        public void onComplete() {
            // Completion without any item still starts the subscription to the publisher.
            if (((Cancelable2) get()) != SubscriptionHelper.CANCELLED) {
                ResumeSubscription.this.publisher.subscribe(ResumeSubscription.this);
            }
        }
    }

    public ResumeSubscription(Subscriber2<? super T> subscriber, Subscribable<? extends T> flow) {
        this.downstream = subscriber;
        this.publisher = flow;
    }

    @Override
    public void onSubscribe(Cancelable2 subscription) {
        // Stores the upstream subscription and passes on any request count that built up in this
        // AtomicLong before it arrived.
        SubscriptionHelper.deferredSetOnce(this.upstream, this, subscription);
    }

    @Override
    public void onNext3(T t) {
        this.downstream.onNext3(t);
    }

    @Override
    public void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override
    public void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public void cancel() {
        SubscriptionHelper.cancel(this.fallback);
        SubscriptionHelper.cancel(this.upstream);
    }

    @Override
    public void request(long count) {
        // Only counts that pass validate are forwarded or accumulated.
        if (SubscriptionHelper.validate(count)) {
            SubscriptionHelper.deferredRequest(this.upstream, this, count);
        }
    }
}
