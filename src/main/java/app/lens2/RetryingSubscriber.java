/*
 * Subscribes to a source again each time it completes, until the RetryState held by the RepeatStop
 * reports a stop request; then it completes downstream. Errors pass straight through without
 * another subscription. Items are counted as they are forwarded, and before each resubscription
 * that count is handed to the SubscriptionArbiter, which also receives every new upstream
 * subscription.
 */
package app.lens2;

import common.ReactiveUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicInteger;

public final class RetryingSubscriber<T> extends AtomicInteger implements FlowSubscriber<T> {
    public final SubscriptionArbiter arbiter;
    public final Subscriber2<? super T> downstream;
    public long emittedCount;
    public final Subscribable<? extends T> source;
    public final RepeatStop upstreamHolder;

    public RetryingSubscriber(Subscriber2<? super T> downstream, RepeatStop upstreamHolder, SubscriptionArbiter arbiter, Subscribable<? extends T> source) {
        this.downstream = downstream;
        this.arbiter = arbiter;
        this.source = source;
        this.upstreamHolder = upstreamHolder;
    }

    // Resubscribes to the source until no further drain requests are pending.
    public void drain() {
        // The inherited AtomicInteger counts drain requests, and only the call that moves it from
        // 0 enters the loop. E.g. if subscribing completes synchronously and calls drain again,
        // the counter goes to 2 and that call returns. addAndGet(-1) then leaves 1, so the loop
        // resubscribes instead of recursing, and the next pass brings the counter back to 0.
        if (getAndIncrement() != 0) {
            return;
        }
        int missed = 1;
        do {
            if (this.arbiter.cancelled) {
                return;
            }
            long count = this.emittedCount;
            if (count != 0) {
                this.emittedCount = 0L;
                this.arbiter.produced(count);
            }
            this.source.subscribe(this);
            missed = addAndGet(-missed);
        } while (missed != 0);
    }

    @Override
    public void onComplete() {
        boolean stop;
        try {
            RetryState state = (RetryState) this.upstreamHolder.target;
            Intrinsics.checkNotNull(state, "");
            stop = state.stopRequested.get();
        } catch (Throwable throwable) {
            // A failure while reading the stop flag goes to downstream.onError after
            // rethrowIfFatal, which ends the sequence instead of resubscribing.
            ReactiveUtilsKt.rethrowIfFatal(throwable);
            this.downstream.onError(throwable);
            return;
        }
        if (stop) {
            this.downstream.onComplete();
        } else {
            drain();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        this.downstream.onError(throwable);
    }

    @Override
    public void onNext3(T item) {
        this.emittedCount++;
        this.downstream.onNext3(item);
    }

    @Override
    public void onSubscribe(Cancelable2 subscription) {
        this.arbiter.setSubscription(subscription);
    }
}
