/*
 * Merges the latest value from each of several sources: every CombinerObserver reports values,
 * errors and completion by index, and once each slot holds a value, every new value queues a
 * snapshot of all slots. A serialized drain loop then runs the combiner on each snapshot and emits
 * results downstream. latestValues, activeCount and completedCount are guarded by this object's
 * lock, and latestValues becomes null once the stream ends, so later callbacks drop out. Errors
 * either end the stream at once or, with delayErrors, are held until every source is done. The
 * inherited AtomicInteger value is the drain counter.
 */
package app.lens2;

import common.ReactiveUtilsKt;

import com.belrorix.camerakit.internal.CombinerObserver;
import app.support.RxUtilsKt;
import com.belrorix.camerakit.internal.DisposableHelper;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The inherited int is nonzero while a drain runs, and each extra drain request adds one so the
 * running loop goes round again.
 */
public final class CombineLatestCoordinator2<T, R> extends AtomicInteger implements Disposable {
    /**
     * Set only by dispose; the drain loop exits as soon as it reads true.
     */
    public volatile boolean cancelled;
    /**
     * Set by sourceDone when a source ends empty or when all sources have completed; the drain
     * loop reads it before polling.
     */
    public volatile boolean done;

    /**
     * Count of slots that have received at least one value; only when it equals the slot count are
     * snapshots queued.
     */
    public int activeCount;

    public final CombinerObserver<T, R>[] subscribers;
    public final IoFunction<? super Object[], ? extends R> combiner;

    public final SpscQueue<Object[]> queue;
    public final ErrorHolder errors;
    public final boolean delayErrors;

    /**
     * Sources that completed after giving a value; sourceDone sets done when this reaches the slot
     * count.
     */
    public int completedCount;
    public final LensObserver2<? super R> downstream;
    /**
     * One slot per source, where a null slot means no value yet; clearQueue sets the array to null
     * to mark the stream as ended.
     */
    public Object[] latestValues;

    /**
     * The array is nulled under the lock so that racing innerNext and sourceDone calls see the end
     * and return, and then the pending snapshots are dropped.
     */
    public void clearQueue(SpscQueue<?> spscQueue) {
        synchronized (this) {
            this.latestValues = null;
        }
        spscQueue.clear();
    }

    public CombineLatestCoordinator2(LensObserver2<? super R> downstream, IoFunction<? super Object[], ? extends R> combiner, int count, int bufferSize, boolean delayErrors) {
        this.errors = new ErrorHolder();
        this.downstream = downstream;
        this.combiner = combiner;
        this.delayErrors = delayErrors;
        this.latestValues = new Object[count];
        // Each inner observer carries its own index, which picks its slot in latestValues.
        CombinerObserver<T, R>[] subscribe = new CombinerObserver[count];
        for (int index = 0; index < count; index++) {
            subscribe[index] = new CombinerObserver<>(this, index);
        }
        this.subscribers = subscribe;
        this.queue = new SpscQueue<>(bufferSize);
    }

    /**
     * Disposes every inner observer; used on fatal errors, on an empty completion and on dispose.
     */
    public void cancelAll() {
        for (int i = 0; i < this.subscribers.length; i++) {
            DisposableHelper.dispose(this.subscribers[i]);
        }
    }

    // Serialized drain loop; the counter records calls missed while draining.
    public void drain() {
        // Only the call that moves the counter from 0 runs the loop; concurrent calls just raise
        // the counter, so downstream is never called from two threads at once.
        if (getAndIncrement() == 0) {
            SpscQueue<Object[]> spscQueue = this.queue;
            LensObserver2<? super R> s = this.downstream;
            boolean delayError = this.delayErrors;
            // Starts at 1 to cover this call's own increment.
            int missed = 1;
            while (!this.cancelled) {
                // Without delayErrors any stored error stops output before the next snapshot; with
                // it, errors wait for the done path.
                if (delayError || this.errors.get() == null) {
                    // done is read before polling, so if it reads true and the queue is then
                    // empty, no snapshot can still be pending.
                    boolean isDone = this.done;
                    Object[] values = spscQueue.poll();
                    boolean isEmpty = values == null;
                    if (!isDone || !isEmpty) {
                        if (!isEmpty) {
                            Object combined;
                            try {
                                // The combiner gets a private copy of the snapshot, and a null
                                // result is turned into an error.
                                combined = this.combiner.apply2(values);
                                Objects.requireNonNull(combined, "The combiner returned a null value");
                            } catch (Throwable error) {
                                // A fatal error is rethrown; any other is merged with earlier
                                // errors, the sources are cancelled and downstream gets exactly
                                // one onError.
                                ReactiveUtilsKt.rethrowIfFatal(error);
                                ExceptionHelper.addThrowable(this.errors, error);
                                cancelAll();
                                clearQueue(spscQueue);
                                s.onError(this.errors.takeError());
                                return;
                            }
                            s.onNext((R) combined);
                        } else {
                            // An empty queue that is not done subtracts the handled requests; for
                            // example, a counter of 3 with missed 1 leaves 2, so the loop runs
                            // again, and it exits only when the result is 0.
                            missed = addAndGet(-missed);
                            if (missed == 0) {
                                return;
                            }
                        }
                    } else {
                        // Finished and drained: a held error, possible only with delayErrors, is
                        // sent in place of onComplete.
                        clearQueue(spscQueue);
                        Throwable takeError = this.errors.takeError();
                        if (takeError == null) {
                            s.onComplete();
                        } else {
                            s.onError(takeError);
                        }
                        return;
                    }
                } else {
                    // An error is stored and errors are not delayed, so it is reported
                    // immediately.
                    cancelAll();
                    clearQueue(spscQueue);
                    s.onError(this.errors.takeError());
                    return;
                }
            }
            // Reached only after cancellation; the counter is left nonzero, so no later drain call
            // enters the loop.
            clearQueue(spscQueue);
        }
    }

    /** Stores the value of source index; once every source has a value, queues a copy of them all. */
    public void innerNext(int index, T item) {
        boolean shouldDrain = false;
        synchronized (this) {
            Object[] latest = this.latestValues;
            // A null array means the stream has ended, and late values are ignored.
            if (latest == null) {
                return;
            }
            Object o = latest[index];
            int a = this.activeCount;
            // The first value for a slot raises activeCount; with 3 sources, values from slots 0
            // and 1 give 2 and queue nothing, while slot 2's first value gives 3 and queues, as
            // does every later value.
            if (o == null) {
                this.activeCount = ++a;
            }
            latest[index] = item;
            if (a == latest.length) {
                // A clone is queued so that later writes to the slots cannot change a snapshot
                // that is already waiting.
                this.queue.offer(latest.clone());
                shouldDrain = true;
            }
        }
        // drain runs outside the lock so the combiner and downstream are not called while holding
        // it.
        if (shouldDrain) {
            drain();
        }
    }

    public void innerError(int index, Throwable ex) {
        // An error the holder does not accept goes to reportUndeliverable instead of downstream.
        if (ExceptionHelper.addThrowable(this.errors, ex)) {
            boolean cancelOthers = true;
            // With delayErrors the failed source counts as finished and the others are cancelled
            // only if it never gave a value; a null result means the stream has already ended.
            if (this.delayErrors) {
                final Boolean empty = sourceDone(index);
                if (empty == null) {
                    return;
                }
                cancelOthers = empty;
            }
            if (cancelOthers) {
                cancelAll();
            }
            drain();
        } else {
            RxUtilsKt.reportUndeliverable(ex);
        }
    }

    /** A source that completes before its first value ends the whole stream. */
    public void innerComplete(int index) {
        final Boolean empty = sourceDone(index);
        if (empty == null) {
            return;
        }
        // A source that ended empty leaves a slot that can never be filled, so the remaining
        // sources are cancelled.
        if (empty) {
            cancelAll();
        }
        drain();
    }

    /**
     * Counts a finished source: whether it ended without a value (which ends the stream), or null once
     * the stream is already cancelled.
     */
    private synchronized Boolean sourceDone(int index) {
        Object[] latest = this.latestValues;
        if (latest == null) {
            return null;
        }
        boolean empty = latest[index] == null;
        // Short-circuit: an empty source sets done without counting; with 2 sources that both had
        // values, the first completion gives 1 and the second gives 2, which sets done.
        if (empty || ++this.completedCount == latest.length) {
            this.done = true;
        }
        return empty;
    }

    @Override
    public void dispose() {
        // Only the first disposal cancels the sources and clears the state.
        if (!this.cancelled) {
            this.cancelled = true;
            cancelAll();
            // If no drain is running, the state is cleared here; otherwise the running loop sees
            // cancelled and clears it on exit, and the increment keeps later drains out.
            if (getAndIncrement() == 0) {
                clearQueue(this.queue);
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return this.cancelled;
    }
}
