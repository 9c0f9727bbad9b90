/*
 * Broadcasts items from an upstream, or from onNext3 after start(), to every current subscriber in
 * lockstep. onSubscribe or start creates the queue and must run before any onNext3, since the
 * queue is null until then. onNext3 and the terminal signals enqueue or flag and call drain.
 * drain, serialized by wip, polls only while every live subscriber has outstanding demand.
 * terminate swaps the copy-on-write subscriber array to TERMINATED so that later subscribeActual
 * calls deliver the stored outcome themselves.
 */
package app.lens2;

import com.belrorix.camerakit.internal.EmptySubscription;
import com.belrorix.camerakit.internal.MissingBackpressureException;
import com.belrorix.camerakit.internal.SubscriptionHelper;
import common.ReactiveUtilsKt;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import app.support.RxUtilsKt;

/**
 * Missing from the first commit; CreateSessionFactory, SessionFactory and RemoteAssetsProcessor make
 * one under the name "Supplier" (create or newInstance, then initialize or start: create and start
 * here). RxJava's
 * MulticastProcessor, without queue fusion: it is its own subscriber and hands each item to all
 * of its subscribers, at the pace of the slowest one; CountingSubscription is its subscription.
 * start() lets it be fed by onNext without an upstream; items are buffered (up to the buffer size)
 * until every subscriber has requested them. After an error or completion, later subscribers get
 * that terminal signal at once.
 */
public final class MulticastProcessor<T> extends SerializedSource<T> implements MulticastSource<T> {
    /**
     * EMPTY and TERMINATED are both zero-length but are compared by identity: only TERMINATED
     * means no subscriber can be added any more.
     */
    static final CountingSubscription[] EMPTY = new CountingSubscription[0];
    static final CountingSubscription[] TERMINATED = new CountingSubscription[0];

    /**
     * Counts pending drain calls; only the caller that moves it from 0 runs the loop, and the
     * others just leave a missed mark.
     */
    final AtomicInteger wip = new AtomicInteger();
    final AtomicReference<Cancelable2> upstream = new AtomicReference<>();
    final AtomicReference<CountingSubscription<T>[]> subscribers = new AtomicReference<>(EMPTY);
    final AtomicBoolean once = new AtomicBoolean();
    final int bufferSize;
    /**
     * Replenish threshold of three quarters of the buffer: bufferSize 128 gives 128 - (128 >> 2) =
     * 96, so 96 more are requested after every 96 items emitted.
     */
    final int limit;
    final boolean refcount;
    volatile PollableQueue<T> queue;
    volatile boolean done;
    volatile Throwable error;
    /**
     * Read and written only inside drain's loop, which wip limits to one thread at a time.
     */
    int consumed;

    public static <T> MulticastProcessor<T> create() {
        return new MulticastProcessor<>(Flowable.BUFFER_SIZE, false);
    }

    MulticastProcessor(int bufferSize, boolean refCount) {
        this.bufferSize = bufferSize;
        this.limit = bufferSize - (bufferSize >> 2);
        this.refcount = refCount;
    }

    /** Makes it usable without an upstream: items then come only through onNext. */
    public void start() {
        // The empty subscription fills upstream, so a later onSubscribe is refused and drain's
        // replenish requests go nowhere.
        if (SubscriptionHelper.setOnce(upstream, EmptySubscription.INSTANCE)) {
            queue = new SpscRingQueue<>(bufferSize);
        }
    }

    @Override
    public void onSubscribe(Cancelable2 s) {
        if (SubscriptionHelper.setOnce(upstream, s)) {
            queue = new SpscRingQueue<>(bufferSize);
            // The whole buffer is requested up front, so a source that respects requests can never
            // overfill the queue.
            s.request(bufferSize);
        }
    }

    @Override
    public void onNext3(T t) {
        // Set once a terminal signal arrives (or, with refcount, when the last subscriber leaves);
        // items after that are dropped.
        if (once.get()) {
            return;
        }
        Objects.requireNonNull(t, "onNext called with a null value.");
        // A full queue means the source sent more than was requested; the upstream is cancelled
        // and the overflow becomes the terminal error.
        if (!queue.offer(t)) {
            SubscriptionHelper.cancel(upstream);
            onError(new MissingBackpressureException("Could not emit value due to lack of requests"));
            return;
        }
        drain();
    }

    @Override
    public void onError(Throwable t) {
        Objects.requireNonNull(t, "onError called with a null Throwable.");
        if (once.compareAndSet(false, true)) {
            error = t;
            done = true;
            drain();
        } else {
            // A second error has no one to go to, so it is passed to the undeliverable handler.
            RxUtilsKt.reportUndeliverable(t);
        }
    }

    @Override
    public void onComplete() {
        if (once.compareAndSet(false, true)) {
            done = true;
            drain();
        }
    }

    @Override
    protected void subscribeActual(Subscriber2<? super T> s) {
        CountingSubscription<T> ms = new CountingSubscription<>(s, this);
        // onSubscribe comes first so the subscriber can request or cancel before it is added; a
        // cancel during it shows as Long.MIN_VALUE and is undone by removing it.
        s.onSubscribe(ms);
        if (add(ms)) {
            if (ms.get() == Long.MIN_VALUE) {
                remove(ms);
            } else {
                drain();
            }
        } else {
            // The add failed, so the processor has terminated: the stored error goes out if there
            // is one, otherwise completion.
            if (once.get() || !refcount) {
                Throwable ex = error;
                if (ex != null) {
                    s.onError(ex);
                    return;
                }
            }
            s.onComplete();
        }
    }

    boolean add(CountingSubscription<T> inner) {
        for (;;) {
            CountingSubscription<T>[] a = subscribers.get();
            if (a == TERMINATED) {
                return false;
            }
            int n = a.length;
            // Copy-on-write: a new array replaces the old one by CAS, and the loop retries if
            // another thread changed it first.
            CountingSubscription<T>[] b = new CountingSubscription[n + 1];
            System.arraycopy(a, 0, b, 0, n);
            b[n] = inner;
            if (subscribers.compareAndSet(a, b)) {
                return true;
            }
        }
    }

    @Override
    public void remove(CountingSubscription<T> inner) {
        for (;;) {
            CountingSubscription<T>[] a = subscribers.get();
            int n = a.length;
            if (n == 0) {
                return;
            }
            int j = -1;
            for (int i = 0; i < n; i++) {
                if (a[i] == inner) {
                    j = i;
                    break;
                }
            }
            if (j < 0) {
                return;
            }
            if (n == 1) {
                // With refcount, the last subscriber leaving cancels the upstream and marks the
                // processor done, so later subscribers only get onComplete.
                if (refcount) {
                    if (subscribers.compareAndSet(a, TERMINATED)) {
                        SubscriptionHelper.cancel(upstream);
                        once.set(true);
                        return;
                    }
                } else if (subscribers.compareAndSet(a, EMPTY)) {
                    return;
                }
            } else {
                CountingSubscription<T>[] b = new CountingSubscription[n - 1];
                System.arraycopy(a, 0, b, 0, j);
                System.arraycopy(a, j + 1, b, j, n - j - 1);
                if (subscribers.compareAndSet(a, b)) {
                    return;
                }
            }
        }
    }

    @Override
    public void drain() {
        if (wip.getAndIncrement() != 0) {
            return;
        }
        int missed = 1;
        AtomicReference<CountingSubscription<T>[]> subs = subscribers;
        int c = consumed;
        int lim = limit;
        outer:
        for (;;) {
            PollableQueue<T> q = queue;
            if (q != null) {
                CountingSubscription<T>[] as = subs.get();
                if (as.length != 0) {
                    // What every subscriber still wants: the least of their outstanding requests.
                    long r = -1L;
                    for (CountingSubscription<T> a : as) {
                        long ra = a.get();
                        // Cancelled subscriptions hold a negative value and are skipped; requests
                        // of 5 and 10 with 2 emitted each give r = min(3, 8) = 3.
                        if (ra >= 0L) {
                            if (r == -1L) {
                                r = ra - a.emitted;
                            } else {
                                r = Math.min(r, ra - a.emitted);
                            }
                        }
                    }
                    while (r > 0L) {
                        CountingSubscription<T>[] bs = subs.get();
                        if (bs == TERMINATED) {
                            q.clear();
                            return;
                        }
                        // A subscriber joined or left, so the shared demand is recomputed before
                        // emitting again.
                        if (as != bs) {
                            continue outer;
                        }
                        // done is read before polling, so an empty poll with d true proves no item
                        // can still arrive.
                        boolean d = done;
                        T v;
                        try {
                            v = q.poll();
                        } catch (Throwable ex) {
                            ReactiveUtilsKt.rethrowIfFatal(ex);
                            SubscriptionHelper.cancel(upstream);
                            d = true;
                            v = null;
                            error = ex;
                            done = true;
                        }
                        boolean empty = v == null;
                        if (d && empty) {
                            terminate();
                            return;
                        }
                        if (empty) {
                            break;
                        }
                        for (CountingSubscription<T> inner : as) {
                            if (inner.get() != Long.MIN_VALUE) {
                                inner.emitted++;
                                inner.subscriber.onNext3(v);
                            }
                        }
                        r--;
                        // Each emitted item counts toward the limit; at 96 of 96 the counter
                        // resets and 96 more are requested.
                        if (++c == lim) {
                            c = 0;
                            upstream.get().request(lim);
                        }
                    }
                    // With no demand left, termination is still checked, so completion goes out
                    // once the queue is empty even if nobody requests more.
                    if (r == 0) {
                        CountingSubscription<T>[] bs = subs.get();
                        if (bs == TERMINATED) {
                            q.clear();
                            return;
                        }
                        if (as != bs) {
                            continue outer;
                        }
                        if (done && q.isEmpty()) {
                            terminate();
                            return;
                        }
                    }
                }
            }
            consumed = c;
            // If drain was called again during this pass, missed stays nonzero and the loop runs
            // once more.
            missed = wip.addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }

    /** Hands the error, or completion, to every subscriber; later ones get it in subscribeActual. */
    void terminate() {
        Throwable ex = error;
        // getAndSet makes any concurrent add fail, so each subscriber gets the terminal signal
        // exactly once, from here or from subscribeActual.
        for (CountingSubscription<T> inner : subscribers.getAndSet(TERMINATED)) {
            if (inner.get() != Long.MIN_VALUE) {
                if (ex != null) {
                    inner.subscriber.onError(ex);
                } else {
                    inner.subscriber.onComplete();
                }
            }
        }
    }
}
