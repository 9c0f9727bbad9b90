/*
 * Buffers the values of one group in a single-producer queue and hands them to at most one
 * observer. The inherited integer is a work counter: drain runs only for the call that raises it
 * from zero, and dispose claims it the same way. checkTerminated ends the observer on cancel,
 * error or completion, and cancelParent unregisters the group, letting the parent dispose its
 * upstream once its count reaches zero.
 */
package app.lens2;

// Missing from the first commit; GroupByObserver (the state of each group: queue, done, error, drain) needs it.

import com.belrorix.camerakit.internal.EmptyDisposable;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The values of one group of GroupByObserver, queued until its single observer takes them. Disposing
 * it removes the group from the parent, and the parent's upstream goes when no group and no
 * downstream is left.
 */
public final class GroupState<T, K> extends AtomicInteger implements Disposable, Subscribable2<T> {
    public final K key;
    public final SpscQueue<T> queue;
    public final GroupByObserver<?, ?, ?> parent;
    public final boolean delayError;
    /**
     * error is read only after done has been seen true.
     */
    public volatile boolean done;
    public Throwable error;
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public final AtomicBoolean once = new AtomicBoolean();
    public final AtomicReference<LensObserver2<? super T>> actual = new AtomicReference<>();

    public GroupState(int bufferSize, GroupByObserver<?, ?, ?> parent, K key, boolean delayError) {
        this.queue = new SpscQueue<>(bufferSize);
        this.parent = parent;
        this.key = key;
        this.delayError = delayError;
    }

    @Override
    public void dispose() {
        if (cancelled.compareAndSet(false, true)) {
            // If no drain holds the counter, dispose cancels the parent itself; otherwise the
            // running drain sees cancelled in checkTerminated and does it. The counter is left
            // raised, so later drain calls return at once.
            if (getAndIncrement() == 0) {
                actual.lazySet(null);
                cancelParent();
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return cancelled.get();
    }

    @Override
    public void subscribe(LensObserver2<? super T> observer) {
        if (once.compareAndSet(false, true)) {
            // onSubscribe runs before the observer is stored, so a dispose from inside it is
            // caught by the cancelled check below and no value is sent.
            observer.onSubscribe(this);
            actual.lazySet(observer);
            if (cancelled.get()) {
                actual.lazySet(null);
            } else {
                drain();
            }
        } else {
            EmptyDisposable.error(new IllegalStateException("Only one Observer allowed!"), observer);
        }
    }

    public void drain() {
        if (getAndIncrement() != 0) {
            return;
        }
        // Each call made while draining raises the counter: two calls during emission make it 3,
        // addAndGet(-1) gives 2 so the loop runs again, then addAndGet(-2) gives 0 and ends it.
        int missed = 1;
        LensObserver2<? super T> a = actual.get();
        for (;;) {
            if (a != null) {
                for (;;) {
                    // done is read before polling, so an empty queue seen with d true means no
                    // value can follow.
                    boolean d = done;
                    T v = queue.poll();
                    boolean empty = v == null;
                    if (checkTerminated(d, empty, a)) {
                        return;
                    }
                    if (empty) {
                        break;
                    }
                    a.onNext(v);
                }
            }
            missed = addAndGet(-missed);
            if (missed == 0) {
                break;
            }
            // Before subscribe the observer is null; it is read again so queued values go out once
            // one arrives.
            if (a == null) {
                a = actual.get();
            }
        }
    }

    public boolean checkTerminated(boolean d, boolean empty, LensObserver2<? super T> a) {
        if (cancelled.get()) {
            queue.clear();
            cancelParent();
            actual.lazySet(null);
            return true;
        }
        if (d) {
            if (delayError) {
                if (empty) {
                    Throwable e = error;
                    actual.lazySet(null);
                    if (e != null) {
                        a.onError(e);
                    } else {
                        a.onComplete();
                    }
                    return true;
                }
            } else {
                // Without delayError an error drops queued values at once, while completion still
                // waits for an empty queue.
                Throwable e = error;
                if (e != null) {
                    queue.clear();
                    actual.lazySet(null);
                    a.onError(e);
                    return true;
                } else if (empty) {
                    actual.lazySet(null);
                    a.onComplete();
                    return true;
                }
            }
        }
        return false;
    }

    /** Removes this group from the parent; the last one out (with the downstream gone) disposes the upstream. */
    public void cancelParent() {
        // A null key is stored under NULL_KEY in the parent's map, so it must be removed under
        // that same object.
        Object mapKey = key != null ? key : GroupByObserver.NULL_KEY;
        parent.groups.remove(mapKey);
        if (parent.decrementAndGet() == 0) {
            parent.upstream.dispose();
        }
    }
}
