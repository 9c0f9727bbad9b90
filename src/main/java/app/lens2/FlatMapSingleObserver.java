/*
 * Maps each upstream item to a single-result source, subscribes to all of them at once, and passes
 * their results downstream one at a time. The object's own integer is a drain counter: whoever
 * lifts it from zero emits, and every other caller queues its result or adds a pass for that
 * emitter. The active counter tracks unfinished sources, upstream included, and the observer ends
 * only when that counter is zero and the queue is empty. Errors gather in an ErrorHolder; without
 * delayErrors the first one cancels everything.
 */
package app.lens2;

import com.belrorix.camerakit.internal.DisposableHelper;

import common.ReactiveUtilsKt;
import app.support.RxUtilsKt;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapSingleObserver<T, R> extends AtomicInteger implements LensObserver2<T>, Disposable {

    public final LensObserver2<? super R> downstream;
    public final boolean delayErrors;
    public final CompositeDisposable set;
    public final IoFunction<? super T, ? extends Subscribable2<? extends R>> mapper;
    public final ErrorHolder errors;
    /**
     * Starts at 1 for upstream itself. onNext adds one per inner source, and each upstream end or
     * inner result or error removes one, so zero means nothing can still produce.
     */
    public final AtomicInteger active = new AtomicInteger(1);
    public final AtomicReference<SpscQueue<R>> queue = new AtomicReference<>();

    public Disposable upstream;
    public volatile boolean disposed;

    public FlatMapSingleObserver(LensObserver2<? super R> downstream,
                          IoFunction<? super T, ? extends Subscribable2<? extends R>> mapper,
                          boolean delayErrors) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
        set = new CompositeDisposable();
        errors = new ErrorHolder();
    }

    @Override public boolean isDisposed() {
        return disposed;
    }

    @Override public void onSubscribe(Disposable d) {
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override public void onNext(T t) {
        Subscribable2<? extends R> source;
        try {
            // A mapper failure cancels upstream and goes through onError, so it is counted and
            // reported like an upstream error.
            source = Objects.requireNonNull(mapper.apply2(t), "The mapper returned a null SingleSource");
        } catch (Throwable e) {
            ReactiveUtilsKt.rethrowIfFatal(e);
            upstream.dispose();
            onError(e);
            return;
        }
        // Counted before subscribing, because a source may deliver during subscribe and would
        // otherwise drive active to zero too early.
        active.getAndIncrement();
        InnerObserver observer = new InnerObserver();
        // Once this observer is disposed, or once set refuses the observer, the source is never
        // subscribed.
        if (!disposed && set.add(observer)) {
            source.subscribe(observer);
        }
    }

    @Override public void onError(Throwable e) {
        active.decrementAndGet();
        if (ExceptionHelper.addThrowable(errors, e)) {
            if (!delayErrors) {
                // In immediate mode every running inner source is cancelled now; the drain then
                // emits this error.
                set.dispose();
            }
            drain();
        } else {
            RxUtilsKt.reportUndeliverable(e);
        }
    }

    @Override public void onComplete() {
        active.decrementAndGet();
        drain();
    }

    @Override public void dispose() {
        disposed = true;
        upstream.dispose();
        set.dispose();
    }

    public void drain() {
        // Only the caller that lifts the counter from zero runs the loop; later callers just bump
        // it so the running loop makes another pass.
        if (getAndIncrement() == 0) {
            drainLoop();
        }
    }

    public void drainLoop() {
        LensObserver2<? super R> downstream = this.downstream;
        AtomicInteger active = this.active;
        AtomicReference<SpscQueue<R>> queue = this.queue;
        // missed holds the passes owed. Example: the loop is entered with the counter at 1 and
        // another thread bumps it to 2. When the queue empties, addAndGet(-1) gives 1, so the loop
        // runs again; next time it gives 0 and the loop exits.
        int missed = 1;
        for (; ; ) {
            if (disposed) {
                SpscQueue<R> q = queue.get();
                if (q != null) {
                    q.clear();
                }
                return;
            }
            if (!delayErrors && errors.get() != null) {
                Throwable err = errors.takeError();
                SpscQueue<R> q = queue.get();
                if (q != null) {
                    q.clear();
                }
                downstream.onError(err);
                return;
            }
            // Ending needs both zero active sources and an empty queue; delayed errors surface
            // only at this point.
            boolean empty = active.get() == 0;
            SpscQueue<R> q = queue.get();
            Object found = q != null ? q.poll() : null;
            boolean notFound = found == null;
            if (empty && notFound) {
                Throwable err = errors.takeError();
                if (err != null) {
                    downstream.onError(err);
                } else {
                    downstream.onComplete();
                }
                return;
            } else if (notFound) {
                if ((missed = addAndGet(-missed)) == 0) {
                    return;
                }
            } else {
                downstream.onNext((R) found);
            }
        }
    }

    public final class InnerObserver extends AtomicReference<Disposable>
            implements LensObserver2<R>, Disposable {

        @Override public void onSubscribe(Disposable d) {
            DisposableHelper.setOnce(this, d);
        }

        @Override public void onComplete() {
        }

        @Override public void onNext(R value) {
            FlatMapSingleObserver<T, R> parent = FlatMapSingleObserver.this;
            parent.set.remove(this);
            // Fast path: when no drain is running, this observer claims the counter and emits
            // without queueing. It then either ends the stream or hands any passes that piled up
            // to drainLoop.
            if (parent.get() == 0 && parent.compareAndSet(0, 1)) {
                parent.downstream.onNext(value);
                boolean empty = parent.active.decrementAndGet() == 0;
                SpscQueue<R> q = parent.queue.get();
                if (empty && (q == null || q.isEmpty())) {
                    Throwable err = parent.errors.takeError();
                    if (err != null) {
                        parent.downstream.onError(err);
                    } else {
                        parent.downstream.onComplete();
                    }
                } else if (parent.decrementAndGet() != 0) {
                    parent.drainLoop();
                }
                return;
            }
            SpscQueue<R> q;
            // The queue is created lazily. If another inner observer installs one first, the loop
            // picks that one up.
            for (; ; ) {
                q = parent.queue.get();
                if (q != null) {
                    break;
                }
                q = new SpscQueue<R>(Flowable.BUFFER_SIZE);
                if (parent.queue.compareAndSet(null, q)) {
                    break;
                }
            }
            // Inner observers may offer from several threads at once, so offers are serialized on
            // the queue.
            synchronized (q) {
                q.offer(value);
            }
            // Decremented only after the offer, so drainLoop never sees zero active sources while
            // this value is still outside the queue.
            parent.active.decrementAndGet();
            if (parent.getAndIncrement() == 0) {
                parent.drainLoop();
            }
        }

        @Override public void onError(Throwable e) {
            FlatMapSingleObserver<T, R> parent = FlatMapSingleObserver.this;
            parent.set.remove(this);
            if (ExceptionHelper.addThrowable(parent.errors, e)) {
                if (!parent.delayErrors) {
                    parent.upstream.dispose();
                    parent.set.dispose();
                }
                parent.active.decrementAndGet();
                parent.drain();
            } else {
                RxUtilsKt.reportUndeliverable(e);
            }
        }

        @Override public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override public void dispose() {
            DisposableHelper.dispose(this);
        }
    }
}
