/*
 * Buffers upstream items in a single-producer queue and hands them downstream only as fast as
 * downstream requests them. On subscribe, upstream is asked for Long.MAX_VALUE, so onNext3 just
 * enqueues and triggers drain. If the queue refuses an item, upstream is cancelled, onOverflow
 * runs and a MissingBackpressureException is signalled. drain uses the inherited atomic int as a
 * work-in-progress counter, so one thread emits at a time and concurrent calls only bump the
 * counter to force another pass. If downstream fuses with bit 2, it polls the queue itself and
 * onNext3 only signals with null.
 */
package app.lens2;

import common.ReactiveUtilsKt;

import com.belrorix.camerakit.internal.MissingBackpressureException;
import com.belrorix.camerakit.internal.SubscriptionHelper;
import dispatch.SharedUtils;

import java.util.concurrent.atomic.AtomicLong;

public final class BackpressureSubscriber2<T> extends OfferlessAtomicInt<T> implements FlowSubscriber<T>, QueueSubscription<T> {
    public final Subscriber2<? super T> actual;
    public final boolean delayError;
    public volatile boolean done;
    /**
     * Written before done is set, so the volatile write of done publishes it to the draining
     * thread.
     */
    public Throwable error;
    public final Action onOverflow;
    public final PollableQueue<T> queue;
    public volatile boolean cancelled;
    public final AtomicLong requested = new AtomicLong();
    public Cancelable2 upstream;
    public boolean outputFused;

    public BackpressureSubscriber2(Subscriber2<? super T> actual, int bufferSize, boolean unbounded, boolean delayError, Action onOverflow) {
        this.actual = actual;
        this.onOverflow = onOverflow;
        this.delayError = delayError;
        // When unbounded is true the queue is an SpscQueue, otherwise an SpscRingQueue; both
        // receive bufferSize.
        this.queue = unbounded ? new SpscQueue<>(bufferSize) : new SpscRingQueue<>(bufferSize);
    }

    @Override
    public void onSubscribe(Cancelable2 s) {
        if (com.belrorix.camerakit.internal.SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;
            this.actual.onSubscribe(this);
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onNext3(T t) {
        if (this.queue.offer(t)) {
            if (this.outputFused) {
                this.actual.onNext3(null);
                return;
            } else {
                drain();
                return;
            }
        }
        // Reaching this point means offer failed because the buffer is full.
        this.upstream.cancel();
        RuntimeException exception = new MissingBackpressureException("Buffer is full");
        try {
            this.onOverflow.run();
        } catch (Throwable th) {
            ReactiveUtilsKt.rethrowIfFatal(th);
            // A failure inside onOverflow becomes the cause of the overflow exception instead of
            // replacing it.
            exception.initCause(th);
        }
        onError(exception);
    }

    @Override
    public void onError(Throwable t) {
        this.error = t;
        this.done = true;
        if (this.outputFused) {
            this.actual.onError(t);
        } else {
            drain();
        }
    }

    @Override
    public void onComplete() {
        this.done = true;
        if (this.outputFused) {
            this.actual.onComplete();
        } else {
            drain();
        }
    }

    @Override
    public void request(long n) {
        if (this.outputFused || !com.belrorix.camerakit.internal.SubscriptionHelper.validate(n)) {
            return;
        }
        SharedUtils.getAndAddSaturated(this.requested, n);
        drain();
    }

    @Override
    public void cancel() {
        if (this.cancelled) {
            return;
        }
        this.cancelled = true;
        this.upstream.cancel();
        // The queue is cleared here only when no drain is running; a running drain sees cancelled
        // and clears it in checkTerminated.
        if (this.outputFused || getAndIncrement() != 0) {
            return;
        }
        this.queue.clear();
    }

    @Override
    public T poll() {
        return this.queue.poll();
    }

    @Override
    public boolean isEmpty() {
        return this.queue.isEmpty();
    }

    @Override
    public void clear() {
        this.queue.clear();
    }

    @Override
    public int requestFusion(int mode) {
        // Only fusion with bit 2 set is accepted; any other request gets 0, meaning no fusion.
        if ((mode & 2) == 0) {
            return 0;
        }
        this.outputFused = true;
        return 2;
    }

    public void drain() {
        if (getAndIncrement() != 0) {
            return;
        }
        // missed counts drain calls that arrived during this pass; the loop repeats until
        // addAndGet brings it back to zero.
        int missed = 1;
        PollableQueue<T> q = this.queue;
        Subscriber2<? super T> a = this.actual;
        do {
            if (checkTerminated(this.done, q.isEmpty(), a)) {
                return;
            }
            long r = this.requested.get();
            long e = 0L;
            while (e != r) {
                boolean d = this.done;
                T v = q.poll();
                boolean empty = (v == null);
                if (checkTerminated(d, empty, a)) {
                    return;
                }
                if (empty) {
                    break;
                }
                a.onNext3(v);
                e++;
            }
            if (e == r && checkTerminated(this.done, q.isEmpty(), a)) {
                return;
            }
            // A request of Long.MAX_VALUE is treated as unbounded and never decremented; for
            // example, r = 5 with 3 items emitted leaves requested at 2.
            if (e != 0L && r != Long.MAX_VALUE) {
                this.requested.addAndGet(-e);
            }
            missed = addAndGet(-missed);
        } while (missed != 0);
    }

    public boolean checkTerminated(boolean d, boolean empty, Subscriber2<? super T> a) {
        if (this.cancelled) {
            this.queue.clear();
            return true;
        }
        if (!d) {
            return false;
        }
        // With delayError, an error waits until every buffered item is delivered; without it, the
        // error is sent at once and the buffer is discarded.
        if (this.delayError) {
            if (!empty) {
                return false;
            }
            Throwable e = this.error;
            if (e != null) {
                a.onError(e);
            } else {
                a.onComplete();
            }
            return true;
        }
        Throwable e2 = this.error;
        if (e2 != null) {
            this.queue.clear();
            a.onError(e2);
            return true;
        }
        if (!empty) {
            return false;
        }
        a.onComplete();
        return true;
    }
}
