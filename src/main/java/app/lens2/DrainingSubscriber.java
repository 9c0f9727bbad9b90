/*
 * Trigger subscriber that subscribes the wip subscriber to source again each time a signal
 * arrives, using its own AtomicInteger value as a work-in-progress counter. Completion and errors
 * cancel wip and go to its downstream. The upstream subscription and demand go through
 * SubscriptionHelper's deferred helpers, which pair subscriptionRef with the requested counter.
 */
package app.lens2;

import com.belrorix.camerakit.internal.SubscriptionHelper;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class DrainingSubscriber<T, U> extends AtomicInteger implements FlowSubscriber<Object>, Cancelable2 {
    /**
     * Not set by the constructor; it must be assigned before onComplete or onError arrive, since
     * both dereference it.
     */
    public CountingSubscriber2 wip;
    public final Subscribable<T> source;
    public final AtomicReference<Cancelable2> subscriptionRef;
    public final AtomicLong requested;

    public DrainingSubscriber(Subscribable<T> subscribable) {
        this.source = subscribable;
        this.subscriptionRef = new AtomicReference<>();
        this.requested = new AtomicLong();
    }

    @Override
    public void onComplete() {
        this.wip.cancel();
        this.wip.downstream.onComplete();
    }

    // Resubscribes the source for every signal received, unless cancelled meanwhile.
    @Override
    public void onNext3(Object o) {
        // Only the caller that moves the counter from 0 runs the loop, and signals arriving
        // meanwhile only raise the counter, so two overlapping signals give two subscribe passes.
        if (getAndIncrement() == 0) {
            do {
                // Returning here leaves the counter above zero, so after cancellation later
                // signals never enter the loop again.
                if (this.subscriptionRef.get() == SubscriptionHelper.CANCELLED) {
                    return;
                }
                this.source.subscribe(this.wip);
            } while (decrementAndGet() != 0);
        }
    }

    @Override
    public void cancel() {
        SubscriptionHelper.cancel(this.subscriptionRef);
    }

    @Override
    public void onError(Throwable th) {
        this.wip.cancel();
        this.wip.downstream.onError(th);
    }

    @Override
    public void request(long n) {
        SubscriptionHelper.deferredRequest(this.subscriptionRef, this.requested, n);
    }

    @Override
    public void onSubscribe(Cancelable2 cancelable2) {
        SubscriptionHelper.deferredSetOnce(this.subscriptionRef, this.requested, cancelable2);
    }
}
