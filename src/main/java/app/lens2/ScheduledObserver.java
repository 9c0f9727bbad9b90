/*
 * Moves an upstream's signals onto a SchedulerWorker: onNext, onError and onComplete only record
 * the signal (in queue, error and done) and call schedule, and the worker then calls run, which
 * drains the queue into the downstream. The AtomicInteger value counts pending drain requests, so
 * only the call that raises it from zero schedules a run. checkTerminated uses done, error,
 * delayError and whether the queue is empty to decide when the terminal signal goes out, then
 * marks the observer disposed and disposes the worker.
 */
package app.lens2;

import com.belrorix.camerakit.internal.DisposableHelper;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;
import app.support.RxUtilsKt;

/**
 * Hands the signals over to a worker: they are queued and delivered in order on the worker's
 * thread; disposing drops what is still queued and the worker.
 */
public final class ScheduledObserver<T> extends AtomicInteger implements LensObserver2<T>, Disposable, Runnable {
    public final LensObserver2<? super T> downstream;
    public final SchedulerWorker worker;
    /**
     * When true, an error waits until every queued value is delivered; when false it goes out at
     * once and the queue is dropped.
     */
    public final boolean delayError;
    public final int bufferSize;
    public final Queue<T> queue = new ConcurrentLinkedQueue<>();
    public Disposable upstream;
    public volatile boolean done;
    public volatile boolean disposed;
    public Throwable error;

    public ScheduledObserver(LensObserver2<? super T> downstream, SchedulerWorker worker, boolean delayError, int bufferSize) {
        this.downstream = downstream;
        this.worker = worker;
        this.delayError = delayError;
        this.bufferSize = bufferSize;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        // After a terminal signal, values are ignored.
        if (this.done) {
            return;
        }
        this.queue.offer(t);
        schedule();
    }

    @Override
    public void onError(Throwable t) {
        if (this.done) {
            // A second terminal error cannot reach downstream, so it is reported as undeliverable.
            RxUtilsKt.reportUndeliverable(t);
            return;
        }
        // error is written before the volatile done, so a drain that sees done also sees the
        // error.
        this.error = t;
        this.done = true;
        schedule();
    }

    @Override
    public void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        schedule();
    }

    @Override
    public void dispose() {
        if (!this.disposed) {
            this.disposed = true;
            this.upstream.dispose();
            this.worker.dispose();
            // A zero count means no drain is running, so the queue is cleared here; otherwise the
            // increment makes the running drain loop again, and checkTerminated sees disposed and
            // clears the queue. This increment is never undone, so later schedule calls do not
            // schedule another run.
            if (getAndIncrement() == 0) {
                this.queue.clear();
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }

    void schedule() {
        // For example, two onNext calls during a drain raise the count from 1 to 3, but only the
        // call that found 0 scheduled run.
        if (getAndIncrement() == 0) {
            this.worker.schedule(this);
        }
    }

    @Override
    public void run() {
        int missed = 1;
        for (;;) {
            if (checkTerminated(this.done, this.queue.isEmpty())) {
                return;
            }
            for (;;) {
                // done is read before polling: values are offered before done is set, so done true
                // with an empty poll means every value was delivered.
                boolean d = this.done;
                T v = this.queue.poll();
                boolean empty = v == null;
                if (checkTerminated(d, empty)) {
                    return;
                }
                if (empty) {
                    break;
                }
                this.downstream.onNext(v);
            }
            // For example, with missed 1 and the count grown to 3, addAndGet gives 2 and the loop
            // drains again; the next pass subtracts 2, reaches 0 and exits.
            missed = addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }

    boolean checkTerminated(boolean d, boolean empty) {
        if (this.disposed) {
            this.queue.clear();
            return true;
        }
        if (d) {
            Throwable e = this.error;
            if (this.delayError) {
                if (empty) {
                    // disposed is set before the downstream call, so any later run stops at the
                    // first check.
                    this.disposed = true;
                    if (e != null) {
                        this.downstream.onError(e);
                    } else {
                        this.downstream.onComplete();
                    }
                    this.worker.dispose();
                    return true;
                }
            } else if (e != null) {
                this.disposed = true;
                this.queue.clear();
                this.downstream.onError(e);
                this.worker.dispose();
                return true;
            } else if (empty) {
                this.disposed = true;
                this.downstream.onComplete();
                this.worker.dispose();
                return true;
            }
        }
        return false;
    }
}
