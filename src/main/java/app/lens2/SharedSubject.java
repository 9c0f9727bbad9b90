/*
 * Coordinates one upstream with many downstream subscriptions through shared atomic state: the
 * AtomicInteger this class extends counts pending drain requests so only one thread emits at a
 * time, observers holds a copy-on-write array of subscriptions, and done with error records
 * termination. Upstream callbacks, onSubscribe first and then onNext3, onError or onComplete, feed
 * the queue and call drain, while dispose and remove only swap the array. Termination and disposal
 * both swap in TERMINATED, after which isDisposed reports true.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MissingBackpressureException;
import com.belrorix.camerakit.internal.SubscriptionHelper;

import app.support.RxUtilsKt;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One connection of a SharedSubjectObservable: subscribes once to the source, prefetches up to
 * bufferSize values and hands each value to all of its subscriptions, as fast as the slowest asks.
 */
public final class SharedSubject<T> extends AtomicInteger implements FlowSubscriber<T>, Disposable {
    /**
     * EMPTY and TERMINATED are distinct empty arrays told apart by identity, never by length.
     */
    public static final SourceSubscription[] EMPTY = new SourceSubscription[0];
    public static final SourceSubscription[] TERMINATED = new SourceSubscription[0];

    /**
     * The parent's slot for its live connection; dispose clears it only while it still points at
     * this one, so a newer connection stays in place.
     */
    public final AtomicReference<SharedSubject<T>> current;
    public final AtomicReference<Cancelable2> upstream = new AtomicReference<>();
    public final AtomicBoolean connected = new AtomicBoolean();
    public final AtomicReference<SourceSubscription<T>[]> observers;
    public final int bufferSize;
    /**
     * Created in onSubscribe; drain copes with it still being null, but onNext3 assumes
     * onSubscribe has run first.
     */
    public volatile SpscQueue<T> queue;
    public volatile boolean done;
    /**
     * error is written before the volatile done, so a thread that sees done true also sees the
     * error.
     */
    public Throwable error;
    /**
     * Values emitted since the last upstream request; only the drain loop touches it, restoring it
     * from a local copy on each pass.
     */
    public int consumed;

    public SharedSubject(AtomicReference<SharedSubject<T>> current, int bufferSize) {
        this.current = current;
        this.bufferSize = bufferSize;
        this.observers = new AtomicReference<>((SourceSubscription<T>[]) EMPTY);
    }

    @Override
    public void onSubscribe(Cancelable2 s) {
        // setOnce keeps only the first upstream, and only then is the queue made and the first
        // bufferSize values requested.
        if (SubscriptionHelper.setOnce(upstream, s)) {
            queue = new SpscQueue<>(bufferSize);
            s.request(bufferSize);
        }
    }

    @Override
    public void onNext3(T t) {
        // A full queue means upstream sent more than it was asked for, which ends the stream with
        // an error.
        if (!queue.offer(t)) {
            onError(new MissingBackpressureException("Prefetch queue is full?!"));
            return;
        }
        drain();
    }

    @Override
    public void onError(Throwable t) {
        // An error arriving after termination cannot be delivered downstream, so it goes to the
        // global handler instead.
        if (done) {
            RxUtilsKt.reportUndeliverable(t);
        } else {
            error = t;
            done = true;
            drain();
        }
    }

    @Override
    public void onComplete() {
        done = true;
        drain();
    }

    @Override
    public void dispose() {
        // Swapping in TERMINATED first leaves drain an empty array with no demand, then the parent
        // slot is cleared and upstream cancelled.
        observers.getAndSet((SourceSubscription<T>[]) TERMINATED);
        current.compareAndSet(this, null);
        SubscriptionHelper.cancel(upstream);
    }

    @Override
    public boolean isDisposed() {
        return observers.get() == TERMINATED;
    }

    public void remove(SourceSubscription<T> inner) {
        // Copy-on-write removal retried until the compare-and-set wins; removing index 1 of three
        // copies entries 0 and 2 into a new two-element array, and removing the only one leaves
        // the shared EMPTY.
        for (;;) {
            SourceSubscription<T>[] a = observers.get();
            int n = a.length;
            int j = -1;
            for (int i = 0; i < n; i++) {
                if (a[i] == inner) {
                    j = i;
                    break;
                }
            }
            // An unknown or already removed subscription is ignored.
            if (j < 0) {
                return;
            }
            SourceSubscription<T>[] b = (SourceSubscription<T>[]) EMPTY;
            if (n != 1) {
                b = new SourceSubscription[n - 1];
                System.arraycopy(a, 0, b, 0, j);
                System.arraycopy(a, j + 1, b, j, n - j - 1);
            }
            if (observers.compareAndSet(a, b)) {
                return;
            }
        }
    }

    /** Emits as many queued values as every subscription has asked for, and the end once all are out. */
    public void drain() {
        // Only the caller that raises the counter from zero runs the loop; others just bump it,
        // and missed makes the loop go round again for their work.
        if (getAndIncrement() != 0) {
            return;
        }
        int missed = 1;
        SpscQueue<T> q = queue;
        int consumed = this.consumed;
        // Upstream is asked for more in batches of three quarters of the buffer: with bufferSize
        // 128, limit is 96, so every 96 values emitted request 96 more.
        int limit = bufferSize - (bufferSize >> 2);
        for (;;) {
            if (q != null) {
                long minDemand = Long.MAX_VALUE;
                boolean hasDemand = false;
                SourceSubscription<T>[] consumers = observers.get();
                for (SourceSubscription<T> inner : consumers) {
                    // get() is the subscription's total requested and requested its count already
                    // emitted, so the difference is what it still wants; Long.MIN_VALUE marks a
                    // cancelled one, left out of the minimum, so wants of 3 and 10 let 3 values
                    // through this pass.
                    long request = inner.get();
                    if (request != Long.MIN_VALUE) {
                        hasDemand = true;
                        minDemand = Math.min(request - inner.requested, minDemand);
                    }
                }
                // With no live subscriptions nothing is emitted, so values wait in the queue
                // instead of being lost.
                if (!hasDemand) {
                    minDemand = 0L;
                }
                while (minDemand != 0L) {
                    // done is read before polling so completion is acted on only when the queue is
                    // also seen empty after it.
                    boolean d = done;
                    T v = q.poll();
                    boolean empty = v == null;
                    if (checkTerminated(d, empty)) {
                        return;
                    }
                    if (empty) {
                        break;
                    }
                    for (SourceSubscription<T> inner : consumers) {
                        if (!inner.isCancelled()) {
                            inner.subscriber.onNext3(v);
                            inner.requested++;
                        }
                    }
                    if (++consumed == limit) {
                        consumed = 0;
                        upstream.get().request(limit);
                    }
                    minDemand--;
                    // A subscription added or removed mid-pass changes the array, so the loop
                    // stops and demand is recomputed on the next round.
                    if (consumers != observers.get()) {
                        break;
                    }
                }
                // Checked again outside the demand loop so completion still reaches subscribers
                // when none has outstanding demand.
                if (checkTerminated(done, q.isEmpty())) {
                    return;
                }
            }
            this.consumed = consumed;
            // Subtracting the work handled and looping while more arrived keeps a concurrent drain
            // call from being lost.
            missed = addAndGet(-missed);
            if (missed == 0) {
                break;
            }
            if (q == null) {
                q = queue;
            }
        }
    }

    public boolean checkTerminated(boolean isDone, boolean isEmpty) {
        if (isDone && isEmpty) {
            Throwable ex = error;
            // The swap to TERMINATED means each subscription gets its end signal only once, since
            // a later call sees the empty TERMINATED array.
            for (SourceSubscription<T> inner : observers.getAndSet((SourceSubscription<T>[]) TERMINATED)) {
                if (!inner.isCancelled()) {
                    if (ex != null) {
                        inner.subscriber.onError(ex);
                    } else {
                        inner.subscriber.onComplete();
                    }
                }
            }
            return true;
        }
        return false;
    }
}
