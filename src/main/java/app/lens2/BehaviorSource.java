/*
 * Acts as a behavior subject for backpressured streams: upstream signals arrive through
 * onSubscribe, onNext3, onError and onComplete, and are fanned out to one Inner per downstream
 * subscriber. Subscribers live in a copy-on-write array swapped by compare-and-set, so adding and
 * removing never lock, while value delivery and subscription run under the instance monitor so a
 * newcomer cannot miss or duplicate a value. Each Inner counts its own outstanding requests, and a
 * terminal signal swaps the array for TERMINATED so later subscribers take the replay path
 * instead.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MissingBackpressureException;
import com.belrorix.camerakit.internal.SubscriptionHelper;
import dispatch.SharedUtils;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import app.support.RxUtilsKt;

/**
 * Missing from the first commit; LensRepository4 (the "BehaviorLensRepository") makes one and
 * pushes lens lists into its serialized form. A backpressured stream that is its own subscriber
 * and keeps the last value it was given: a new subscriber gets that value first, then what follows.
 * A subscriber that has requested nothing when a value is due gets MissingBackpressureException.
 * After an error or completion, later subscribers get that terminal signal at once.
 */
public final class BehaviorSource<T> extends SerializedSource<T> {
    /**
     * Both sentinels have length zero and are told apart only by identity, so they must stay
     * distinct instances.
     */
    static final Inner[] EMPTY = new Inner[0];
    static final Inner[] TERMINATED = new Inner[0];

    final AtomicReference<Inner<T>[]> subscribers = new AtomicReference<>(EMPTY);
    T value;
    Throwable error;
    boolean done;

    @Override
    protected void subscribeActual(Subscriber2<? super T> subscriber) {
        // onSubscribe runs before registering so the subscriber can request first; with zero
        // requests, the replayed value would fail with MissingBackpressureException.
        Inner<T> inner = new Inner<>(subscriber, this);
        subscriber.onSubscribe(inner);
        // Holding the monitor that also guards onNext3 keeps a new value from arriving between
        // registration and the replay of the current one.
        synchronized (this) {
            if (add(inner)) {
                // A subscriber that cancelled inside onSubscribe may have run remove before it was
                // added, so it is taken out again here.
                if (inner.cancelled) {
                    remove(inner);
                } else if (value != null) {
                    inner.emit(value);
                }
                return;
            }
        }
        // Reaching here means add saw TERMINATED, so done is already set and error says which
        // terminal signal to replay.
        if (error != null) {
            subscriber.onError(error);
        } else {
            subscriber.onComplete();
        }
    }

    boolean add(Inner<T> inner) {
        for (;;) {
            Inner<T>[] a = subscribers.get();
            if (a == TERMINATED) {
                return false;
            }
            // Copies rather than mutates, so an emission loop iterating the old array is
            // unaffected; a failed CAS retries on the fresh array.
            Inner<T>[] b = new Inner[a.length + 1];
            System.arraycopy(a, 0, b, 0, a.length);
            b[a.length] = inner;
            if (subscribers.compareAndSet(a, b)) {
                return true;
            }
        }
    }

    void remove(Inner<T> inner) {
        for (;;) {
            Inner<T>[] a = subscribers.get();
            if (a == TERMINATED || a == EMPTY) {
                return;
            }
            int j = -1;
            for (int i = 0; i < a.length; i++) {
                if (a[i] == inner) {
                    j = i;
                    break;
                }
            }
            if (j < 0) {
                return;
            }
            Inner<T>[] b;
            if (a.length == 1) {
                b = EMPTY;
            } else {
                // Example: length 3 with j = 1 copies a[0] to b[0], then a[2] to b[1].
                b = new Inner[a.length - 1];
                System.arraycopy(a, 0, b, 0, j);
                System.arraycopy(a, j + 1, b, j, a.length - j - 1);
            }
            if (subscribers.compareAndSet(a, b)) {
                return;
            }
        }
    }

    @Override
    public void onSubscribe(Cancelable2 s) {
        // When used as a subscriber, upstream is asked for everything, since per-subscriber demand
        // is checked in emit instead.
        if (done) {
            s.cancel();
        } else {
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public synchronized void onNext3(T t) {
        Objects.requireNonNull(t, "onNext called with null. Null values are generally not allowed in 2.x operators and sources.");
        if (done) {
            return;
        }
        value = t;
        for (Inner<T> inner : subscribers.get()) {
            inner.emit(t);
        }
    }

    @Override
    public void onError(Throwable t) {
        Objects.requireNonNull(t, "onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        Inner<T>[] a;
        synchronized (this) {
            if (done) {
                // A second terminal error cannot be delivered, so it goes to the global
                // undeliverable handler rather than being dropped.
                RxUtilsKt.reportUndeliverable(t);
                return;
            }
            done = true;
            error = t;
            a = subscribers.getAndSet(TERMINATED);
        }
        // Emission happens outside the lock, on the snapshot taken by getAndSet.
        for (Inner<T> inner : a) {
            if (!inner.cancelled) {
                inner.downstream.onError(t);
            }
        }
    }

    @Override
    public void onComplete() {
        Inner<T>[] a;
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            a = subscribers.getAndSet(TERMINATED);
        }
        for (Inner<T> inner : a) {
            if (!inner.cancelled) {
                inner.downstream.onComplete();
            }
        }
    }

    static final class Inner<T> extends AtomicLong implements Cancelable2 {
        final Subscriber2<? super T> downstream;
        final BehaviorSource<T> parent;
        volatile boolean cancelled;

        Inner(Subscriber2<? super T> downstream, BehaviorSource<T> parent) {
            this.downstream = downstream;
            this.parent = parent;
        }

        void emit(T t) {
            if (cancelled) {
                return;
            }
            // The Inner itself is the request counter; Long.MAX_VALUE means unbounded and is never
            // decremented. Example: r = 2 delivers and leaves 1.
            long r = get();
            if (r != 0L) {
                downstream.onNext3(t);
                if (r != Long.MAX_VALUE) {
                    decrementAndGet();
                }
            } else {
                cancel();
                downstream.onError(new MissingBackpressureException("Could not deliver value due to lack of requests"));
            }
        }

        @Override
        public void request(long n) {
            if (SubscriptionHelper.validate(n)) {
                // Non-positive amounts are rejected by validate; valid ones are added with
                // saturation rather than plain addition.
                SharedUtils.getAndAddSaturated(this, n);
            }
        }

        @Override
        public void cancel() {
            // The volatile flag makes repeated cancels cheap and stops emit and terminal loops
            // from reaching this subscriber.
            if (!cancelled) {
                cancelled = true;
                parent.remove(this);
            }
        }
    }
}
