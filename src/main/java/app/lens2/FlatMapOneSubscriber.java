/*
 * Each upstream item is mapped and subscribed with its own InnerObserver, whose first value, error
 * or empty completion comes back through innerSuccess, innerError or innerComplete. Whichever
 * thread wins the work counter emits directly while demand is left; otherwise results go to one
 * shared queue that drainLoop empties within requested. The active counter holds the upstream plus
 * every live inner, so the stream ends only when it reads 0 and the queue is empty. With a bounded
 * maxConcurrency, one upstream item is requested each time an inner finishes or a queued value is
 * emitted.
 */
package app.lens2;

import com.belrorix.camerakit.internal.DisposableHelper;
import com.belrorix.camerakit.internal.SubscriptionHelper;
import dispatch.SharedUtils;

import common.ReactiveUtilsKt;
import app.support.RxUtilsKt;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The flowable form of FlatMapSingleObserver: maps each upstream item to a source of at most one
 * value and runs those sources side by side, at most maxConcurrency at a time. Results go
 * downstream in the order the sources deliver them, within the downstream's demand; the rest wait
 * in a queue. An inner source that completes without a value adds nothing.
 * The AtomicInteger itself is the drain work counter.
 */
public final class FlatMapOneSubscriber<T, R> extends AtomicInteger implements FlowSubscriber<T>, Cancelable2 {

    public final Subscriber2<? super R> downstream;
    public final IoFunction<? super T, ? extends Subscribable2<? extends R>> mapper;
    public final boolean delayErrors;
    public final int maxConcurrency;
    /**
     * Downstream demand not yet met; request adds to it and produced subtracts what was emitted.
     */
    public final AtomicLong requested = new AtomicLong();
    /**
     * Holds the live inners so cancel, or an error without delayErrors, can dispose them together.
     */
    public final CompositeDisposable set = new CompositeDisposable();
    /**
     * Starts at 1 for the upstream itself and each live inner adds one, so 0 means upstream ended
     * and no inner is pending.
     */
    public final AtomicInteger active = new AtomicInteger(1);
    /**
     * Gathers upstream and inner errors; drainLoop checks get() for presence and takeError hands
     * the gathered error out.
     */
    public final ErrorHolder errors = new ErrorHolder();
    /**
     * Created by the first result that cannot be emitted directly.
     */
    public final AtomicReference<SpscQueue<R>> queue = new AtomicReference<>();

    /**
     * Set once in onSubscribe and used to cancel or to ask for replacement items.
     */
    public Cancelable2 upstream;
    /**
     * Checked before subscribing an inner and on each drainLoop pass, which then clears the queue
     * and stops.
     */
    public volatile boolean cancelled;

    public FlatMapOneSubscriber(Subscriber2<? super R> downstream,
            IoFunction<? super T, ? extends Subscribable2<? extends R>> mapper, boolean delayErrors, int maxConcurrency) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
        this.maxConcurrency = maxConcurrency;
    }

    @Override
    public void onSubscribe(Cancelable2 s) {
        // validate keeps a single upstream subscription.
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;
            downstream.onSubscribe(this);
            int m = maxConcurrency;
            // Bounded mode asks for exactly maxConcurrency items, so no more than that many inners
            // can be live before one finishes.
            s.request(m == Integer.MAX_VALUE ? Long.MAX_VALUE : m);
        }
    }

    @Override
    public void onNext3(T t) {
        Subscribable2<? extends R> source;
        try {
            // A mapper failure cancels upstream and goes through onError, which also releases the
            // upstream's unit of active.
            source = Objects.requireNonNull(mapper.apply2(t), "The mapper returned a null SingleSource");
        } catch (Throwable e) {
            ReactiveUtilsKt.rethrowIfFatal(e);
            upstream.cancel();
            onError(e);
            return;
        }
        // Counted before subscribing, so an inner that ends synchronously cannot drive active to 0
        // while upstream is still live.
        active.getAndIncrement();
        InnerObserver inner = new InnerObserver();
        // The source is subscribed only while not cancelled and set.add accepts the inner.
        if (!cancelled && set.add(inner)) {
            source.subscribe(inner);
        }
    }

    @Override
    public void onError(Throwable e) {
        // The upstream's own unit of active is dropped, so the terminal signal then waits only on
        // the live inners.
        active.decrementAndGet();
        if (ExceptionHelper.addThrowable(errors, e)) {
            // Without delayErrors the inners are disposed at once and the next drain pass emits
            // the error, dropping queued values.
            if (!delayErrors) {
                set.dispose();
            }
            drain();
        } else {
            // An error that addThrowable refuses goes to reportUndeliverable instead of
            // downstream.
            RxUtilsKt.reportUndeliverable(e);
        }
    }

    @Override
    public void onComplete() {
        // Drain completes the stream once the inners have also finished and the queue is empty.
        active.decrementAndGet();
        drain();
    }

    @Override
    public void cancel() {
        // The flag is raised first so a running drainLoop stops emitting and clears the queue.
        cancelled = true;
        upstream.cancel();
        set.dispose();
    }

    @Override
    public void request(long n) {
        // Only demand that validate accepts is added; the drain then emits any queued results it
        // now allows.
        if (SubscriptionHelper.validate(n)) {
            SharedUtils.getAndAddSaturated(requested, n);
            drain();
        }
    }

    public SpscQueue<R> getOrCreateQueue() {
        // If another inner installs a queue between the get and the compareAndSet, the loop
        // retries and returns that one, so all inners share a single queue.
        for (;;) {
            SpscQueue<R> q = queue.get();
            if (q != null) {
                return q;
            }
            q = new SpscQueue<R>(Flowable.BUFFER_SIZE);
            if (queue.compareAndSet(null, q)) {
                return q;
            }
        }
    }

    public void innerSuccess(InnerObserver inner, R value) {
        set.remove(inner);
        // The get() check skips the compareAndSet when a drain is already running; winning the 0
        // to 1 swap makes this thread the only emitter.
        if (get() == 0 && compareAndSet(0, 1)) {
            // This inner's unit is released before emitting. Example: upstream done (active 1),
            // this last inner succeeds, active drops to 0, d is true, and with an empty queue the
            // value is followed directly by the terminal signal.
            boolean d = active.decrementAndGet() == 0;
            // With no outstanding demand the value cannot be emitted here and waits in the queue
            // instead.
            if (requested.get() != 0) {
                downstream.onNext3(value);
                SpscQueue<R> q = queue.get();
                if (d && (q == null || q.isEmpty())) {
                    Throwable ex = errors.takeError();
                    if (ex != null) {
                        downstream.onError(ex);
                    } else {
                        downstream.onComplete();
                    }
                    return;
                }
                // One unit of demand is consumed and, when bounded, one replacement upstream item
                // is requested.
                SubscriptionHelper.produced(requested, 1);
                if (maxConcurrency != Integer.MAX_VALUE) {
                    upstream.request(1);
                }
            } else {
                SpscQueue<R> q = getOrCreateQueue();
                synchronized (q) {
                    q.offer(value);
                }
            }
            // Releases the counter; if other signals came in meanwhile, the count stays above 0
            // and drainLoop handles them.
            if (decrementAndGet() == 0) {
                return;
            }
        } else {
            SpscQueue<R> q = getOrCreateQueue();
            // Several inners can offer at once, so offers are serialized.
            synchronized (q) {
                q.offer(value);
            }
            // Decremented only after the value is queued, matching the read order in drainLoop.
            active.decrementAndGet();
            // If another thread holds the counter, the increment makes its loop run one more pass
            // to emit this value.
            if (getAndIncrement() != 0) {
                return;
            }
        }
        drainLoop();
    }

    public void innerError(InnerObserver inner, Throwable e) {
        set.remove(inner);
        // Without delayErrors upstream is cancelled and inners disposed so the error goes out
        // promptly; with delayErrors the failed inner counts as finished and gets a replacement
        // item.
        if (ExceptionHelper.addThrowable(errors, e)) {
            if (!delayErrors) {
                upstream.cancel();
                set.dispose();
            } else if (maxConcurrency != Integer.MAX_VALUE) {
                upstream.request(1);
            }
            // Decremented only after the error is recorded, so a drain that reads active 0 also
            // finds the error.
            active.decrementAndGet();
            drain();
        } else {
            RxUtilsKt.reportUndeliverable(e);
        }
    }

    public void innerComplete(InnerObserver inner) {
        set.remove(inner);
        // Same fast path as innerSuccess, but there is no value to emit, only the end check and a
        // replacement request.
        if (get() == 0 && compareAndSet(0, 1)) {
            boolean d = active.decrementAndGet() == 0;
            SpscQueue<R> q = queue.get();
            if (d && (q == null || q.isEmpty())) {
                Throwable ex = errors.takeError();
                if (ex != null) {
                    downstream.onError(ex);
                } else {
                    downstream.onComplete();
                }
                return;
            }
            if (maxConcurrency != Integer.MAX_VALUE) {
                upstream.request(1);
            }
            if (decrementAndGet() == 0) {
                return;
            }
            drainLoop();
        } else {
            // Another thread is draining, so this inner only releases its unit and asks that
            // thread for one more pass.
            active.decrementAndGet();
            if (maxConcurrency != Integer.MAX_VALUE) {
                upstream.request(1);
            }
            drain();
        }
    }

    public void drain() {
        // Only the thread that moves the counter from 0 runs the loop; others just raise the
        // count.
        if (getAndIncrement() == 0) {
            drainLoop();
        }
    }

    public void clear() {
        SpscQueue<R> q = queue.get();
        if (q != null) {
            q.clear();
        }
    }

    public void drainLoop() {
        // missed is how many signals this pass covers; the loop leaves only after subtracting them
        // all.
        int missed = 1;
        Subscriber2<? super R> a = downstream;
        AtomicInteger n = active;
        AtomicReference<SpscQueue<R>> qr = queue;

        for (;;) {
            // Demand is read once per pass; e counts emissions against it.
            long r = requested.get();
            long e = 0L;

            while (e != r) {
                if (cancelled) {
                    clear();
                    return;
                }
                // Without delayErrors a recorded error is emitted at once and the queued values
                // are dropped.
                if (!delayErrors && errors.get() != null) {
                    Throwable ex = errors.takeError();
                    clear();
                    a.onError(ex);
                    return;
                }
                // Active is read before polling. Inners offer before they decrement, so a 0 here
                // means every value is already queued and an empty poll is final.
                boolean d = n.get() == 0;
                SpscQueue<R> q = qr.get();
                R v = q != null ? q.poll() : null;
                boolean empty = v == null;
                if (d && empty) {
                    Throwable ex = errors.takeError();
                    if (ex != null) {
                        a.onError(ex);
                    } else {
                        a.onComplete();
                    }
                    return;
                }
                // Queue empty but sources still live: stop emitting and wait for the next signal
                // to restart the drain.
                if (empty) {
                    break;
                }
                a.onNext3(v);
                e++;
            }

            // Demand is used up, yet completion is still checked so a finished stream does not
            // wait for another request.
            if (e == r) {
                if (cancelled) {
                    clear();
                    return;
                }
                if (!delayErrors && errors.get() != null) {
                    Throwable ex = errors.takeError();
                    clear();
                    a.onError(ex);
                    return;
                }
                boolean d = n.get() == 0;
                SpscQueue<R> q = qr.get();
                boolean empty = q == null || q.isEmpty();
                if (d && empty) {
                    Throwable ex = errors.takeError();
                    if (ex != null) {
                        a.onError(ex);
                    } else {
                        a.onComplete();
                    }
                    return;
                }
            }

            // Values emitted from the queue came from finished inners, so as many replacement
            // items are asked of upstream when bounded.
            if (e != 0L) {
                SubscriptionHelper.produced(requested, e);
                if (maxConcurrency != Integer.MAX_VALUE) {
                    upstream.request(e);
                }
            }

            // Example: the pass starts with missed 1 while two drain calls raise the counter to 3;
            // addAndGet(-1) gives 2, so a second pass runs covering both.
            missed = addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }

    /**
     * Takes the first value of its source as the result; a source that completes without one
     * counts as empty.
     */
    public final class InnerObserver extends AtomicReference<Disposable> implements LensObserver2<R>, Disposable {
        /**
         * Set by the first signal so each inner reports once: later values and completions are
         * ignored, later errors reported as undeliverable.
         */
        public boolean done;

        @Override
        public void onSubscribe(Disposable d) {
            // setOnce stores the inner's Disposable so dispose, reached through set, can cancel
            // it.
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onNext(R value) {
            if (done) {
                return;
            }
            done = true;
            innerSuccess(this, value);
        }

        @Override
        public void onError(Throwable e) {
            if (done) {
                RxUtilsKt.reportUndeliverable(e);
                return;
            }
            done = true;
            innerError(this, e);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            innerComplete(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }
    }
}
