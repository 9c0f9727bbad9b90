/*
 * Merges the publishers a mapper builds from each upstream value into one downstream stream.
 * onNext3 maps a value, registers a new inner in the copy-on-write inners array and subscribes it.
 * drain is the single way into drainLoop: it emits queued inner values up to the requested amount,
 * removes finished inners and asks upstream for one value per ended inner. Errors collect in
 * errors, and downstream ends once done is set and inners is empty.
 */
package app.lens2;

import com.belrorix.camerakit.internal.SubscriptionHelper;
import common.ReactiveUtilsKt;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import app.support.RxUtilsKt;

/**
 * The merge of Flowable.flatMap: maps each value to a publisher, subscribes at most maxConcurrency
 * of them at once (asking upstream for one more value as each ends), prefetches bufferSize values
 * of each and relays them, as the subscriber requests, from one drain loop.
 */
public final class FlowableMergeSubscriber<T, U> extends AtomicInteger implements FlowSubscriber<T>, Cancelable2 {
    /**
     * Both sentinels are zero-length and are told apart only by identity (==); after cancellation,
     * add disposes each new inner instead of storing it.
     */
    public static final FlatMapInner<?, ?>[] EMPTY = new FlatMapInner[0];
    public static final FlatMapInner<?, ?>[] CANCELLED = new FlatMapInner[0];

    public final Subscriber2<? super U> downstream;
    public final IoFunction<? super T, ? extends Subscribable<? extends U>> mapper;
    public final boolean delayErrors;
    public final int maxConcurrency;
    public final int bufferSize;
    public final AtomicLong requested = new AtomicLong();
    public final ErrorHolder errors = new ErrorHolder();
    public final AtomicReference<FlatMapInner<?, ?>[]> inners = new AtomicReference<>(EMPTY);
    public Cancelable2 upstream;
    public volatile boolean done;
    public volatile boolean cancelled;
    /**
     * Touched only in onNext3, so each inner gets the next id in arrival order.
     */
    public long uniqueId;

    public FlowableMergeSubscriber(Subscriber2<? super U> downstream, IoFunction<? super T, ? extends Subscribable<? extends U>> mapper,
            boolean delayErrors, int maxConcurrency, int bufferSize) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
        this.maxConcurrency = maxConcurrency;
        this.bufferSize = bufferSize;
    }

    @Override
    public void onSubscribe(Cancelable2 s) {
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;
            this.downstream.onSubscribe(this);
            if (!this.cancelled) {
                // With maxConcurrency 4 this asks for 4 values, and drainLoop asks for one more as
                // each inner ends; Integer.MAX_VALUE turns into an unbounded request.
                s.request(this.maxConcurrency == Integer.MAX_VALUE ? Long.MAX_VALUE : this.maxConcurrency);
            }
        }
    }

    @Override
    public void onNext3(T t) {
        if (this.done) {
            return;
        }
        Subscribable<? extends U> p;
        try {
            p = Objects.requireNonNull(this.mapper.apply2(t), "The mapper returned a null Publisher");
        } catch (Throwable e) {
            ReactiveUtilsKt.rethrowIfFatal(e);
            // Upstream is cancelled first so that no more values arrive, then onError marks the
            // stream done and drains.
            this.upstream.cancel();
            onError(e);
            return;
        }
        FlatMapInner<T, U> inner = new FlatMapInner<>(this, this.uniqueId++);
        // add returns false once cancelled and has then disposed the inner, so the publisher is
        // never subscribed.
        if (add(inner)) {
            ((Subscribable<U>) p).subscribe(inner);
        }
    }

    public boolean add(FlatMapInner<?, ?> inner) {
        while (true) {
            FlatMapInner<?, ?>[] a = this.inners.get();
            if (a == CANCELLED) {
                inner.dispose();
                return false;
            }
            // The array is copied and swapped by compare-and-set; if another thread swapped it
            // meanwhile, the loop retries with the fresh array.
            FlatMapInner<?, ?>[] b = new FlatMapInner[a.length + 1];
            System.arraycopy(a, 0, b, 0, a.length);
            b[a.length] = inner;
            if (this.inners.compareAndSet(a, b)) {
                return true;
            }
        }
    }

    public void remove(FlatMapInner<?, ?> inner) {
        while (true) {
            FlatMapInner<?, ?>[] a = this.inners.get();
            int j = -1;
            for (int i = 0; i < a.length; i++) {
                if (a[i] == inner) {
                    j = i;
                    break;
                }
            }
            // An inner that is not found, including every inner after cancellation, when the array
            // is the empty CANCELLED, leaves the array as it is.
            if (j < 0) {
                return;
            }
            FlatMapInner<?, ?>[] b = EMPTY;
            // Removing j=1 from an array of length 3 copies a[0] and a[2]; removing the last inner
            // installs EMPTY.
            if (a.length != 1) {
                b = new FlatMapInner[a.length - 1];
                System.arraycopy(a, 0, b, 0, j);
                System.arraycopy(a, j + 1, b, j, a.length - j - 1);
            }
            if (this.inners.compareAndSet(a, b)) {
                return;
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        // A second terminal error, or one that the error holder refuses, cannot be delivered, so
        // it is reported instead.
        if (this.done || !ExceptionHelper.addThrowable(this.errors, t)) {
            RxUtilsKt.reportUndeliverable(t);
            return;
        }
        this.done = true;
        // Without delayErrors the inners stop at once; with it they run to their end and the error
        // comes out only when inners is empty.
        if (!this.delayErrors) {
            cancelInners();
        }
        drain();
    }

    @Override
    public void onComplete() {
        if (!this.done) {
            this.done = true;
            drain();
        }
    }

    @Override
    public void request(long n) {
        if (SubscriptionHelper.validate(n)) {
            dispatch.SharedUtils.getAndAddSaturated(this.requested, n);
            drain();
        }
    }

    @Override
    public void cancel() {
        if (!this.cancelled) {
            this.cancelled = true;
            this.upstream.cancel();
            cancelInners();
        }
    }

    public void cancelInners() {
        FlatMapInner<?, ?>[] a = this.inners.getAndSet(CANCELLED);
        if (a != CANCELLED) {
            for (FlatMapInner<?, ?> inner : a) {
                inner.dispose();
            }
        }
    }

    public void drain() {
        // Only the caller that raises the work-in-progress count from zero runs the loop; other
        // callers just add to the count.
        if (getAndIncrement() != 0) {
            return;
        }
        drainLoop();
    }

    /** The drain loop itself, for a caller that already holds the work-in-progress count. */
    public void drainLoop() {
        int missed = 1;
        while (true) {
            if (checkTerminate()) {
                return;
            }
            long r = this.requested.get();
            long e = 0;
            int ended = 0;
            for (FlatMapInner<?, ?> inner : this.inners.get()) {
                FlatMapInner<T, U> in = (FlatMapInner<T, U>) inner;
                QueueBuffer<U> q = in.queue;
                // e counts values emitted in this pass, so emission stops when it reaches the
                // requested amount r.
                while (q != null && e != r) {
                    if (checkTerminate()) {
                        return;
                    }
                    U v;
                    try {
                        v = q.poll();
                    } catch (Throwable ex) {
                        // A fused inner queue that fails ends that inner with the error.
                        ReactiveUtilsKt.rethrowIfFatal(ex);
                        in.dispose();
                        in.onError(ex);
                        break;
                    }
                    if (v == null) {
                        break;
                    }
                    this.downstream.onNext3(v);
                    e++;
                    // Each value passed on is replaced by asking that inner for one more.
                    in.requestMore(1);
                }
                if (in.done && (in.queue == null || in.queue.isEmpty())) {
                    remove(in);
                    ended++;
                }
            }
            // An unbounded request is never decremented.
            if (e != 0 && r != Long.MAX_VALUE) {
                this.requested.addAndGet(-e);
            }
            // Each ended inner frees a concurrency slot. For example, two inners that end in one
            // pass produce upstream.request(2).
            if (ended != 0 && !this.done && !this.cancelled && this.maxConcurrency != Integer.MAX_VALUE) {
                this.upstream.request(ended);
            }
            if (this.done && this.inners.get().length == 0) {
                Throwable ex = this.errors.takeError();
                // TERMINATED means the error was already taken and delivered elsewhere, so nothing
                // is signalled again.
                if (ex != ExceptionHelper.TERMINATED) {
                    if (ex == null) {
                        this.downstream.onComplete();
                    } else {
                        this.downstream.onError(ex);
                    }
                }
                return;
            }
            // When this pass made progress, the loop runs again without touching the missed count.
            if (ended != 0 || e != 0) {
                continue;
            }
            // Subtracting what this pass consumed leaves zero unless drain was called meanwhile,
            // in which case the loop goes around again.
            missed = addAndGet(-missed);
            if (missed == 0) {
                return;
            }
        }
    }

    public boolean checkTerminate() {
        if (this.cancelled) {
            return true;
        }
        // Without delayErrors, the first recorded error ends everything at once: inners are
        // disposed and the error goes downstream.
        if (!this.delayErrors && this.errors.get() != null) {
            cancelInners();
            Throwable ex = this.errors.takeError();
            if (ex != ExceptionHelper.TERMINATED) {
                this.downstream.onError(ex);
            }
            return true;
        }
        return false;
    }
}
