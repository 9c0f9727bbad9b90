/*
 * Upstream signals and downstream requests or cancellation all end in schedule, which uses this
 * object's own integer value as a work-in-progress count, so only the call that lifts it from zero
 * queues run on the worker and the others just add missed work. run drains the queue on that
 * worker within requested and replenishes upstream in batches. error is written before the
 * volatile done, so a drain that sees done also sees the error. onSubscribe must come first, since
 * it creates the queue.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MissingBackpressureException;
import com.belrorix.camerakit.internal.SubscriptionHelper;
import dispatch.SharedUtils;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import app.support.RxUtilsKt;

/**
 * Flowable.observeOn: prefetches from upstream into a bounded queue and hands the values on,
 * in order and as requested, on the worker's thread; replenishes after three quarters of the
 * prefetch were consumed.
 */
public final class ObserveOnSubscriber<T> extends AtomicInteger implements FlowSubscriber<T>, Cancelable2, Runnable {
    public final Subscriber2<? super T> downstream;
    public final SchedulerWorker worker;
    public final boolean delayError;
    public final int prefetch;
    public final int limit;
    public final AtomicLong requested = new AtomicLong();
    public QueueBuffer<T> queue;
    public Cancelable2 upstream;
    public volatile boolean cancelled;
    public volatile boolean done;
    public Throwable error;
    public long emitted;

    public ObserveOnSubscriber(Subscriber2<? super T> downstream, SchedulerWorker worker, boolean delayError, int prefetch) {
        this.downstream = downstream;
        this.worker = worker;
        this.delayError = delayError;
        this.prefetch = prefetch;
        // This is the replenishment batch, three quarters of prefetch: for a prefetch of 128, 128
        // - (128 >> 2) = 96 values are emitted before 96 more are requested.
        this.limit = prefetch - (prefetch >> 2);
    }

    @Override
    public void onSubscribe(Cancelable2 s) {
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;
            // The queue exists before downstream gets this subscription, so a request it makes at
            // once can drain a ready queue; the prefetch goes upstream last.
            this.queue = new SpscRingQueue<>(this.prefetch);
            this.downstream.onSubscribe(this);
            s.request(this.prefetch);
        }
    }

    @Override
    public void onNext3(T t) {
        if (this.done) {
            return;
        }
        // A full queue means upstream sent more than was requested, so the stream ends with a
        // MissingBackpressureException that the drain delivers.
        if (!this.queue.offer(t)) {
            this.upstream.cancel();
            this.error = new MissingBackpressureException("Queue is full?!");
            this.done = true;
        }
        schedule();
    }

    @Override
    public void onError(Throwable t) {
        if (this.done) {
            RxUtilsKt.reportUndeliverable(t);
            return;
        }
        this.error = t;
        this.done = true;
        schedule();
    }

    @Override
    public void onComplete() {
        if (!this.done) {
            this.done = true;
            schedule();
        }
    }

    @Override
    public void request(long n) {
        if (SubscriptionHelper.validate(n)) {
            SharedUtils.getAndAddSaturated(this.requested, n);
            schedule();
        }
    }

    @Override
    public void cancel() {
        if (this.cancelled) {
            return;
        }
        this.cancelled = true;
        this.upstream.cancel();
        this.worker.dispose();
        // A zero count means no drain is running, so the queue is cleared here; otherwise the
        // running drain sees cancelled and clears it. The count stays raised, so no later schedule
        // starts a drain.
        if (getAndIncrement() == 0) {
            this.queue.clear();
        }
    }

    public void schedule() {
        if (getAndIncrement() == 0) {
            this.worker.schedule(this);
        }
    }

    @Override
    public void run() {
        int missed = 1;
        QueueBuffer<T> q = this.queue;
        long e = this.emitted;
        while (true) {
            long r = this.requested.get();
            while (e != r) {
                // done is read before polling, so an empty poll with done set means nothing more
                // can arrive.
                boolean d = this.done;
                T v;
                try {
                    v = q.poll();
                } catch (Throwable ex) {
                    this.cancelled = true;
                    this.upstream.cancel();
                    q.clear();
                    this.downstream.onError(ex);
                    this.worker.dispose();
                    return;
                }
                boolean empty = v == null;
                if (checkTerminated(d, empty)) {
                    return;
                }
                if (empty) {
                    break;
                }
                this.downstream.onNext3(v);
                e++;
                if (e == this.limit) {
                    if (r != Long.MAX_VALUE) {
                        // Under an unbounded request (Long.MAX_VALUE), requested is not lowered;
                        // otherwise the batch is subtracted, so r = 200 becomes 104 after 96
                        // values.
                        r = this.requested.addAndGet(-e);
                    }
                    this.upstream.request(e);
                    e = 0;
                }
            }
            // Once the request is used up, the loop above stops polling, so termination is checked
            // here; a finished stream with an empty queue ends without waiting for more requests.
            if (e == r && checkTerminated(this.done, q.isEmpty())) {
                return;
            }
            int w = get();
            // If no schedule came during this pass, the handled count is taken off; a nonzero rest
            // means new work arrived and the loop runs again.
            if (missed == w) {
                this.emitted = e;
                missed = addAndGet(-missed);
                if (missed == 0) {
                    return;
                }
            } else {
                missed = w;
            }
        }
    }

    public boolean checkTerminated(boolean d, boolean empty) {
        if (this.cancelled) {
            this.queue.clear();
            return true;
        }
        if (!d) {
            return false;
        }
        Throwable ex = this.error;
        // Without delayError, the error cuts ahead of queued values; with it, the error waits
        // until the queue is empty.
        if (ex != null && (!this.delayError || empty)) {
            this.cancelled = true;
            this.queue.clear();
            this.downstream.onError(ex);
            this.worker.dispose();
            return true;
        }
        if (empty) {
            this.cancelled = true;
            this.downstream.onComplete();
            this.worker.dispose();
            return true;
        }
        return false;
    }
}
