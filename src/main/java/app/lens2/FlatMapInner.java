/*
 * Subscribes to one inner source of a flat-map merge and hands its items to the shared
 * FlowableMergeSubscriber parent, emitting them directly or buffering them in its own queue. The
 * AtomicReference this class extends holds the upstream subscription, and the CANCELLED marker
 * stored there means disposed. The parent's atomic integer acts as a work-in-progress counter. It
 * ensures that only one thread at a time, either this fast path or the parent's drain loop, emits
 * downstream. Demand is refilled upstream in batches, and a fusion mode agreed with the source
 * changes whether items arrive through onNext3 or wait in a fused queue.
 */
package app.lens2;

import app.support.RxUtilsKt;

import com.belrorix.camerakit.internal.MissingBackpressureException;
import com.belrorix.camerakit.internal.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicReference;

import app.lens2.Disposable;
import app.lens2.ExceptionHelper;

public final class FlatMapInner<T, U>          extends AtomicReference<Cancelable2>
implements FlowSubscriber<U>, Disposable {


    @Override
    public void onSubscribe(Cancelable2 subscription) {
        // setOnce keeps only the first subscription; a later one is not stored.
        if (SubscriptionHelper.setOnce(this, subscription)) {
            if (subscription instanceof QueueSubscription) {
                QueueSubscription fusable = (QueueSubscription) subscription;
                // The fusion mode returned decides the path: 1 and 2 adopt the source's own queue,
                // and any other value keeps ordinary onNext3 delivery.
                int mode = fusable.requestFusion(7);
                // In mode 1 the fused queue already counts as complete, so done is set, the parent
                // drains at once, and nothing is requested.
                if (mode == 1) {
                    this.fusionMode = mode;
                    this.queue = fusable;
                    this.done = true;
                    this.parent.drain();
                    return;
                }

                // In mode 2 items come through the fused queue, but the limit request below is
                // still made.
                if (mode == 2) {
                    this.fusionMode = mode;
                    this.queue = fusable;
                }
            }

            subscription.request(this.limit);
        }

    }

    @Override
    public void dispose() {
        SubscriptionHelper.cancel(this);
    }


    /**
     * Adds n to the consumed count and requests upstream only when the total reaches limitHalf.
     * For example, with limit 128, limitHalf is 32: items 1 to 31 only add up, and the 32nd sends
     * request(32) and resets the count. With a limit under 4, limitHalf is 0 and every call
     * requests at once. Mode 1 never requests.
     */
    public void requestMore(long n) {
        if (this.fusionMode != 1) {
            n += this.requested;
            if (n >= this.limitHalf) {
                this.requested = 0L;
                ((Cancelable2)this.get()).request(n);
            } else {
                this.requested = n;
            }
        }

    }

    public final FlowableMergeSubscriber<T, U> parent;
    /**
     * Items consumed since the last request upstream; used only by requestMore.
     */
    public long requested;
    /**
     * Set when this inner terminates; volatile because the parent's drain reads it from other
     * threads.
     */
    public volatile boolean done;
    /**
     * Created on first overflow or adopted from fusion; volatile because the parent's drain polls
     * it.
     */
    public volatile QueueBuffer<U> queue;
    public final int limit;
    public final long id;
    public final int limitHalf;
    public int fusionMode;


    @Override
    public void onNext3( U value) {
        // In mode 2 the value already sits in the fused queue, so the parent only needs to drain.
        if (this.fusionMode != 2) {
            FlowableMergeSubscriber<T, U> parentSubscriber = this.parent;
            MissingBackpressureException error;
            // Winning the 0→1 change on the parent's counter gives this thread sole right to emit.
            if (parentSubscriber.get() == 0 && parentSubscriber.compareAndSet(0, 1)) {
                long requestedCount = parentSubscriber.requested.get();
                QueueBuffer<U> innerQueue = this.queue;
                // The direct path needs outstanding demand and an empty queue; otherwise the value
                // would pass items still waiting in the queue.
                if (requestedCount != 0L && (innerQueue == null || innerQueue.isEmpty())) {
                    parentSubscriber.downstream.onNext3(value);
                    // Long.MAX_VALUE means unbounded demand and is never decremented.
                    if (requestedCount != Long.MAX_VALUE) {
                        parentSubscriber.requested.decrementAndGet();
                    }

                    this.requestMore(1L);
                } else {
                    if (innerQueue == null) {
                        innerQueue = this.queue;
                        if (innerQueue == null) {
                            innerQueue = new SpscRingQueue<>(parentSubscriber.bufferSize);
                            this.queue = innerQueue;
                        }
                    }

                    // A full ring queue means the source sent more than was requested, which is
                    // reported to the parent as MissingBackpressureException.
                    if (!innerQueue.offer(value)) {
                        error = new MissingBackpressureException("Inner queue full?!");
                        parentSubscriber.onError(error);
                        return;
                    }
                }

                // Zero means no other work came in while this thread emitted, so there is nothing
                // left to drain.
                if (parentSubscriber.decrementAndGet() == 0) {
                    return;
                }
            } else {
                QueueBuffer<U> innerQueue = this.queue;
                if (innerQueue == null) {
                    innerQueue = new SpscRingQueue<>(parentSubscriber.bufferSize);
                    this.queue = innerQueue;
                }

                if (!innerQueue.offer(value)) {
                    error = new MissingBackpressureException("Inner queue full?!");
                    parentSubscriber.onError(error);
                    return;
                }

                // A nonzero previous count means another thread is already draining and will pick
                // up the value just queued.
                int missed = parentSubscriber.getAndIncrement();
                if (missed != 0) {
                    return;
                }
            }

            // Reached whenever more work arrived, so this thread runs the parent's drain loop.
            parentSubscriber.drainLoop();
        } else {
            this.parent.drain();
        }

    }

    @Override
    public void onError(Throwable error) {
        // Marks this inner as disposed before the error spreads.
        this.lazySet(SubscriptionHelper.CANCELLED);
        FlowableMergeSubscriber<T, U> parentSubscriber = this.parent;
        // When the parent's error container accepts the error, the inner terminates; when it
        // refuses, the error is passed to reportUndeliverable.
        if (ExceptionHelper.addThrowable(parentSubscriber.errors, error)) {
            this.done = true;
            // Without delayErrors, one failure cancels the outer source and every inner. The inner
            // array is swapped for the CANCELLED marker, so no new inner can be added afterwards.
            if (!parentSubscriber.delayErrors) {
                parentSubscriber.upstream.cancel();
                FlatMapInner[] inners = (FlatMapInner[])((AtomicReference) parentSubscriber.inners).getAndSet(FlowableMergeSubscriber.CANCELLED);
                FlatMapInner[] toCancel = inners;

                for(int i = 0; i < inners.length; ++i) {
                    SubscriptionHelper.cancel(toCancel[i]);
                }
            }

            parentSubscriber.drain();
        } else {
            RxUtilsKt.reportUndeliverable(error);
        }

    }

    @Override
    public void onComplete() {
        // The parent's drain sees done together with an empty queue and retires this inner.
        this.done = true;
        this.parent.drain();
    }

    @Override
    public boolean isDisposed() {
        boolean disposed;
        if (this.get() == SubscriptionHelper.CANCELLED) {
            disposed = true;
        } else {
            disposed = false;
        }

        return disposed;
    }

    public FlatMapInner(FlowableMergeSubscriber<T,U> parent, long id) {
        super();
        this.id = id;
        this.parent = parent;
        // Prefetch equals the parent's buffer size; limitHalf is a quarter of it, from the shift
        // by 2.
        this.limit = parent.bufferSize;
        this.limitHalf = this.limit >> 2;
    }

}
