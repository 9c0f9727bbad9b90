/*
 * The AtomicInteger value counts pending drain calls, so only one thread runs b() at a time and
 * calls made during a pass make it loop again. row is the partly built row shared across passes.
 * The subscribers array starts full of nulls and must be filled before dispose or b runs, since
 * their loops touch every entry.
 */
package com.belrorix.camerakit.internal;

import app.lens2.BufferedSubscriber;
import app.lens2.Disposable;
import app.lens2.IoFunction;
import app.lens2.LensObserver2;

import common.ReactiveUtilsKt;

import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The coordinator of ZipSource: one BufferedSubscriber per source queues that source's items;
 * b() (the drain) takes one item from every queue, gives the row to the zipper and sends its
 * result downstream, as long as every queue has an item. A source that ends with an empty queue
 * completes the whole (after its error, if it had one); with delayErrors false an error ends the
 * whole at once. Disposing it disposes every source.
 */
public final class ZipCoordinator<T, R> extends AtomicInteger implements Disposable {
    public final LensObserver2<? super R> downstream;
    public final IoFunction<? super Object[], ? extends R> zipper;
    /**
     * One slot per source; the constructor leaves them null.
     */
    public final BufferedSubscriber<T, R>[] subscribers;
    /**
     * Slot i stays null until source i gives an item for the current row; cleared after each emit.
     */
    public final Object[] row;
    public final boolean delayErrors;
    /**
     * Volatile so a drain on another thread sees disposal.
     */
    public volatile boolean cancelled;

    public ZipCoordinator(LensObserver2<? super R> downstream, IoFunction<? super Object[], ? extends R> zipper, int count, boolean delayErrors) {
        this.downstream = downstream;
        this.zipper = zipper;
        this.subscribers = new BufferedSubscriber[count];
        this.row = new Object[count];
        this.delayErrors = delayErrors;
    }

    @Override
    public void dispose() {
        // The flag makes dispose run once; if no drain is running the queues are cleared here,
        // otherwise the running drain meets cancelled in checkTerminated and clears them.
        if (!this.cancelled) {
            this.cancelled = true;
            cancelSources();
            if (getAndIncrement() == 0) {
                clear();
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return this.cancelled;
    }

    public void cancel() {
        clear();
        cancelSources();
    }

    public void cancelSources() {
        for (BufferedSubscriber<T, R> s : this.subscribers) {
            DisposableHelper.dispose(s.subscription);
        }
    }

    public void clear() {
        for (BufferedSubscriber<T, R> s : this.subscribers) {
            s.queue.clear();
        }
    }

    /** The drain: emits zipped rows while every source has an item queued. */
    public void b() {
        // A nonzero old value means another thread is draining; the increment makes it do another
        // pass.
        if (getAndIncrement() != 0) {
            return;
        }
        int missing = 1;
        BufferedSubscriber<T, R>[] zs = this.subscribers;
        LensObserver2<? super R> a = this.downstream;
        Object[] os = this.row;
        boolean delayErrors = this.delayErrors;
        for (;;) {
            for (;;) {
                int i = 0;
                int emptyCount = 0;
                for (BufferedSubscriber<T, R> z : zs) {
                    // Only sources with an empty slot are polled, so an item taken earlier waits
                    // for the others.
                    if (os[i] == null) {
                        // done is read before poll, so done with an empty poll means the source
                        // has nothing left.
                        boolean d = z.done;
                        T v = z.queue.poll();
                        boolean empty = v == null;
                        if (checkTerminated(d, empty, a, delayErrors, z)) {
                            return;
                        }
                        if (!empty) {
                            os[i] = v;
                        } else {
                            emptyCount++;
                        }
                    } else if (z.done && !delayErrors) {
                        Throwable ex = z.error;
                        if (ex != null) {
                            this.cancelled = true;
                            cancel();
                            a.onError(ex);
                            return;
                        }
                    }
                    i++;
                }
                // Any empty slot means the row is incomplete; stop and wait for another drain
                // call.
                if (emptyCount != 0) {
                    break;
                }
                R v;
                try {
                    // The zipper gets a copy because row is cleared and refilled; a null result is
                    // treated as an error.
                    v = Objects.requireNonNull(this.zipper.apply2(os.clone()), "The zipper returned a null value");
                } catch (Throwable ex) {
                    ReactiveUtilsKt.rethrowIfFatal(ex);
                    cancel();
                    a.onError(ex);
                    return;
                }
                a.onNext(v);
                Arrays.fill(os, null);
            }
            // E.g. two calls arrive during the first pass: the counter is 3, minus 1 gives 2, one
            // more pass, then minus 2 gives 0 and the drain exits.
            missing = addAndGet(-missing);
            if (missing == 0) {
                return;
            }
        }
    }

    /**
     * Returns true when disposed or after sending a terminal signal. With delayErrors a finished
     * source ends the whole only once its queue is empty; without, its error ends it even with
     * items queued, while completion still needs an empty queue.
     */
    public boolean checkTerminated(boolean d, boolean empty, LensObserver2<? super R> a, boolean delayErrors, BufferedSubscriber<?, ?> source) {
        if (this.cancelled) {
            cancel();
            return true;
        }
        if (d) {
            if (delayErrors) {
                if (empty) {
                    Throwable e = source.error;
                    this.cancelled = true;
                    cancel();
                    if (e != null) {
                        a.onError(e);
                    } else {
                        a.onComplete();
                    }
                    return true;
                }
            } else {
                Throwable e = source.error;
                if (e != null) {
                    this.cancelled = true;
                    cancel();
                    a.onError(e);
                    return true;
                } else if (empty) {
                    this.cancelled = true;
                    cancel();
                    a.onComplete();
                    return true;
                }
            }
        }
        return false;
    }
}
