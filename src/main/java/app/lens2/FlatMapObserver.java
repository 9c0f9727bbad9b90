/*
 * Observer that maps each upstream item to an inner source, subscribes to up to maxConcurrency of
 * them at once, and emits their items downstream in the order the upstream items arrived. Upstream
 * items wait in queue and started inners wait in the observers deque. Only the head inner, held in
 * current, is drained downstream, while later inners buffer up to prefetch items each. All
 * emission runs in drain, serialized by the AtomicInteger this class extends, used as a work
 * counter. Errors gather in errors, and errorMode decides when they end the stream.
 */
package app.lens2;

import common.ReactiveUtilsKt;
import app.support.RxUtilsKt;

import com.belrorix.camerakit.internal.DisposableHelper;
import com.belrorix.camerakit.internal.ErrorMode;
import java.util.ArrayDeque;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public final class FlatMapObserver<T, R> extends AtomicInteger implements LensObserver2<T>, Disposable, InnerConsumer<R> {
    public volatile boolean cancelled;
    /**
     * The inner whose items are being emitted; it is null between inners.
     */
    public PrefetchSubscriber<R> current;
    public volatile boolean done;
    public final LensObserver2<? super R> downstream;
    public final ErrorMode errorMode;
    public final ErrorHolder errors;
    /**
     * drain uses this as the count of inners that are subscribed and not yet finished. It rises as
     * inners start and drops when one completes or fails to poll.
     */
    public int fusionMode;
    public final IoFunction<? super T, ? extends Subscribable2<? extends R>> mapper;
    public final int maxConcurrency;
    /**
     * Inners in subscription order, waiting to become current.
     */
    public final ArrayDeque<PrefetchSubscriber<R>> observers;
    public final int prefetch;
    public QueueBuffer<T> queue;
    /**
     * Stays 0 unless onSubscribe fused with the upstream. While it is 0, onNext must copy each
     * item into queue itself.
     */
    public int sourceMode;
    public Disposable upstream;

    public FlatMapObserver(LensObserver2<? super R> downstream, IoFunction<? super T, ? extends Subscribable2<? extends R>> mapper, int maxConcurrency, int prefetch, ErrorMode errorMode) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.maxConcurrency = maxConcurrency;
        this.prefetch = prefetch;
        this.errorMode = errorMode;
        this.errors = new ErrorHolder();
        this.observers = new ArrayDeque<>();
    }

    /**
     * Disposes the current inner, then polls and disposes every waiting inner until the deque is
     * empty.
     */
    public void cancelInners() {
        PrefetchSubscriber<R> prefetchSubscriber = this.current;
        if (prefetchSubscriber != null) {
            DisposableHelper.dispose(prefetchSubscriber);
        }
        while (true) {
            PrefetchSubscriber<R> poll = this.observers.poll();
            if (poll != null) {
                DisposableHelper.dispose(poll);
            } else {
                return;
            }
        }
    }

    @Override
    public void dispose() {
        if (!this.cancelled) {
            this.cancelled = true;
            this.upstream.dispose();
            // Cleanup runs only if this call wins the work counter; otherwise the running drain
            // sees cancelled and clears up itself. The loop repeats while other signals arrive
            // meanwhile, so the queue is not cleared while drain is using it.
            if (getAndIncrement() == 0) {
                do {
                    this.queue.clear();
                    cancelInners();
                } while (decrementAndGet() != 0);
            }
        }
    }

    public void drain() {
        ErrorMode immediate = ErrorMode.IMMEDIATE;
        // Only one thread drains at a time. A call that finds the counter non-zero leaves its
        // increment behind, and the running loop picks that up as a missed round.
        if (getAndIncrement() != 0) {
            return;
        }
        QueueBuffer<T> queue = this.queue;
        ArrayDeque<PrefetchSubscriber<R>> observers = this.observers;
        LensObserver2<? super R> downstream = this.downstream;
        ErrorMode errorMode = this.errorMode;
        int missed = 1;
        outer:
        while (true) {
            // Subscribe to new inner sources while below the concurrency limit.
            int active;
            // Starting from the active count, each pass takes one upstream item, maps it and
            // subscribes a new inner, until maxConcurrency inners are active or the queue is
            // empty. With maxConcurrency 2 and one inner active, at most one new inner starts.
            for (active = this.fusionMode; active != this.maxConcurrency; active++) {
                if (this.cancelled) {
                    queue.clear();
                    cancelInners();
                    return;
                }
                // In immediate mode any recorded error ends the stream at once, even while inners
                // are still buffering.
                if (errorMode == immediate && this.errors.get() != null) {
                    queue.clear();
                    cancelInners();
                    downstream.onError(this.errors.takeError());
                    return;
                }
                Subscribable2<? extends R> source;
                try {
                    T value = queue.poll();
                    if (value == null) {
                        break;
                    }
                    Object mapped = this.mapper.apply2(value);
                    Objects.requireNonNull(mapped, "The mapper returned a null ObservableSource");
                    source = (Subscribable2<? extends R>) mapped;
                } catch (Throwable th) {
                    // A mapper failure, including a null result, ends the stream in every error
                    // mode: upstream and all inners are cancelled and the error goes downstream.
                    ReactiveUtilsKt.rethrowIfFatal(th);
                    this.upstream.dispose();
                    queue.clear();
                    cancelInners();
                    ExceptionHelper.addThrowable(this.errors, th);
                    downstream.onError(this.errors.takeError());
                    return;
                }
                // The inner is queued before subscribe, so it already holds its ordered place if
                // it signals during subscribe.
                PrefetchSubscriber<R> inner = new PrefetchSubscriber<>(this, this.prefetch);
                observers.offer(inner);
                source.subscribe(inner);
            }
            this.fusionMode = active;
            if (this.cancelled) {
                queue.clear();
                cancelInners();
                return;
            }
            if (errorMode == immediate && this.errors.get() != null) {
                queue.clear();
                cancelInners();
                downstream.onError(this.errors.takeError());
                return;
            }
            PrefetchSubscriber<R> inner = this.current;
            if (inner == null) {
                // Boundary mode reports an error only here, between two inners, so every item of
                // the inner that was current has been delivered first.
                if (errorMode == ErrorMode.BOUNDARY && this.errors.get() != null) {
                    queue.clear();
                    cancelInners();
                    downstream.onError(this.errors.takeError());
                    return;
                }
                // Completion needs both upstream done and no waiting inner. While below the limit,
                // the loop above has already turned every queued upstream item into an inner.
                boolean isDone = this.done;
                inner = observers.poll();
                boolean empty = inner == null;
                // Errors held back by the non-immediate modes surface here in place of completion.
                if (isDone && empty) {
                    if (this.errors.get() != null) {
                        queue.clear();
                        cancelInners();
                        downstream.onError(this.errors.takeError());
                    } else {
                        downstream.onComplete();
                    }
                    return;
                }
                if (!empty) {
                    this.current = inner;
                }
            }
            if (inner != null) {
                // Emit the items of the current inner source in order.
                QueueBuffer<R> innerQueue = inner.queue;
                while (true) {
                    if (this.cancelled) {
                        queue.clear();
                        cancelInners();
                        return;
                    }
                    // innerDone is read before the poll. Provided the inner enqueues its items
                    // before marking itself done, an empty poll after a true done means the inner
                    // is exhausted.
                    boolean innerDone = inner.done;
                    if (errorMode == immediate && this.errors.get() != null) {
                        queue.clear();
                        cancelInners();
                        downstream.onError(this.errors.takeError());
                        return;
                    }
                    R value;
                    try {
                        value = innerQueue.poll();
                    } catch (Throwable th) {
                        ReactiveUtilsKt.rethrowIfFatal(th);
                        ExceptionHelper.addThrowable(this.errors, th);
                        this.current = null;
                        this.fusionMode--;
                        continue outer;
                    }
                    boolean empty = value == null;
                    // A finished, empty inner frees a concurrency slot, so the outer loop restarts
                    // to subscribe the next upstream item.
                    if (innerDone && empty) {
                        this.current = null;
                        this.fusionMode--;
                        continue outer;
                    }
                    // The inner is empty but not done, so drain stops emitting until the inner
                    // signals more and falls through to the missed check.
                    if (empty) {
                        break;
                    }
                    downstream.onNext(value);
                }
            }
            // Subtracts the rounds just handled; a non-zero result means signals arrived during
            // this pass, so the loop runs again. Example: two drain calls during a pass leave the
            // counter at 3, addAndGet(-1) gives 2, and the next pass subtracts 2.
            missed = addAndGet(-missed);
            if (missed == 0) {
                return;
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return this.cancelled;
    }

    @Override
    public void onComplete() {
        this.done = true;
        drain();
    }

    @Override
    public void onError(Throwable th) {
        // If addThrowable rejects the error, it is reported as undeliverable instead of triggering
        // a drain.
        if (ExceptionHelper.addThrowable(this.errors, th)) {
            this.done = true;
            drain();
            return;
        }
        RxUtilsKt.reportUndeliverable(th);
    }

    @Override
    public void onNext(T t) {
        // In fused mode the item is already in the fused queue, so onNext only triggers drain.
        if (this.sourceMode == 0) {
            this.queue.offer(t);
        }
        drain();
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            if (disposable instanceof QueueDisposable) {
                QueueDisposable queueDisposable = (QueueDisposable) disposable;
                // Asks for fusion with argument 3; the returned value decides how queue gets
                // filled.
                int requestFusion = queueDisposable.requestFusion(3);
                // Mode 1: the upstream queue is the whole input, so done is set at once and drain
                // runs right after downstream is subscribed.
                if (requestFusion == 1) {
                    this.sourceMode = requestFusion;
                    this.queue = queueDisposable;
                    this.done = true;
                    this.downstream.onSubscribe(this);
                    drain();
                    return;
                } else if (requestFusion == 2) {
                    this.sourceMode = requestFusion;
                    this.queue = queueDisposable;
                    this.downstream.onSubscribe(this);
                    return;
                }
            }
            // Without fusion, items are buffered in a new SpscQueue sized by prefetch.
            this.queue = new SpscQueue<>(this.prefetch);
            this.downstream.onSubscribe(this);
        }
    }
}
