/*
 * Subscribes to a source when run executes and relays its signals to downstream. run stores the
 * running thread in this AtomicReference, releases the source field and subscribes. Requests made
 * before the upstream subscription exists accumulate in requested and are flushed once onSubscribe
 * stores it. Later requests go straight to the subscription or through the worker. onComplete,
 * onError and cancel each dispose the worker.
 */
package app.lens2;

import com.belrorix.camerakit.internal.SubscriptionHelper;
import dispatch.SharedUtils;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import tasks.RequestTask;

public final class SubscribeOnSubscriber<T> extends AtomicReference<Thread>
        implements FlowSubscriber<T>, Cancelable2, Runnable {
    public final Subscriber2<? super T> downstream;
    public final SchedulerWorker worker;
    public Subscribable<T> source;
    public final AtomicReference<Cancelable2> subscription;
    public final AtomicLong requested;
    /**
     * When requestOn is true, requests made on any thread other than the subscribing one are
     * scheduled on the worker.
     */
    public final boolean direct;

    public SubscribeOnSubscriber(Subscriber2<? super T> actual, SchedulerWorker worker, Subscribable<T> source, boolean requestOn) {
        this.downstream = actual;
        this.worker = worker;
        this.source = source;
        this.subscription = new AtomicReference<>();
        this.requested = new AtomicLong();
        this.direct = !requestOn;
    }

    // Requests go through the worker unless they are direct or already on the subscribing thread.
    public void dispatchRequest(long n, Cancelable2 s) {
        if (direct || Thread.currentThread() == get()) {
            s.request(n);
        } else {
            worker.schedule(new RequestTask(s, n));
        }
    }

    @Override
    public void onSubscribe(Cancelable2 s) {
        // Only a subscription accepted by setOnce flushes pending demand. getAndSet(0) makes sure
        // each accumulated amount is requested once.
        if (SubscriptionHelper.setOnce(this.subscription, s)) {
            long r = requested.getAndSet(0L);
            if (r != 0L) {
                dispatchRequest(r, s);
            }
        }
    }

    @Override
    public void onNext3(T t) {
        downstream.onNext3(t);
    }

    @Override
    public void onComplete() {
        // Downstream is signalled before the worker is disposed. onError follows the same order.
        downstream.onComplete();
        worker.dispose();
    }

    @Override
    public void onError(Throwable t) {
        downstream.onError(t);
        worker.dispose();
    }

    @Override
    public void request(long n) {
        if (SubscriptionHelper.validate(n)) {
            Cancelable2 s = subscription.get();
            if (s != null) {
                dispatchRequest(n, s);
            } else {
                SharedUtils.getAndAddSaturated(requested, n);
                // The subscription is checked again after adding, because onSubscribe may have
                // stored it and drained requested just before the add. Whichever side swaps
                // requested to 0 first issues the amount, so a request of 5 that races onSubscribe
                // is sent exactly once.
                s = subscription.get();
                if (s != null) {
                    long r = requested.getAndSet(0L);
                    if (r != 0L) {
                        dispatchRequest(r, s);
                    }
                }
            }
        }
    }

    @Override
    public void cancel() {
        SubscriptionHelper.cancel(subscription);
        worker.dispose();
    }

    @Override
    public void run() {
        // Records the running thread so that dispatchRequest calls request directly when it is
        // already on that thread. The source field is cleared before subscribing, so it is not
        // kept after use.
        lazySet(Thread.currentThread());
        Subscribable<T> src = source;
        source = null;
        src.subscribe(this);
    }
}
