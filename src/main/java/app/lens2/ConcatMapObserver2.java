/*
 * Maps each upstream item to an inner source and hands that source to innerObserver, which is
 * built around downstream and this observer. Items reach a queue in one of two ways: this
 * observer's own prefetch-sized queue, or the upstream's queue when fusion is granted. All work
 * runs inside drain, where the inherited AtomicInteger value counts pending passes, so only one
 * thread processes at a time. Failures collect in the ErrorHolder. With delayErrors false, the
 * first failure stops the stream at the next pass. Otherwise failures are reported when upstream
 * is done and the queue is empty.
 */
package app.lens2;

import common.ReactiveUtilsKt;
import app.support.RxUtilsKt;

import com.belrorix.camerakit.internal.DisposableHelper;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The inherited integer is the drain pass counter, not a data value.
 */
public final class ConcatMapObserver2<T, R> extends AtomicInteger implements LensObserver2<T>, Disposable {

    public final LensObserver2<? super R> downstream;
    public final IoFunction<? super T, ? extends Subscribable2<? extends R>> mapper;
    public final int prefetch;
    public final boolean delayErrors;
    public final ErrorHolder errors;
    public final ForwardingSubscriber5<R> innerObserver;
    public Disposable upstream;
    public volatile boolean done;
    public volatile boolean terminated;
    /**
     * Set just before an inner source is subscribed. While it is true, drain neither polls nor
     * maps, so only one inner source is subscribed by drain until the flag is cleared.
     */
    public volatile boolean cancelled;
    public QueueBuffer<T> queue;
    /**
     * 0 means no fusion, so onNext must enqueue the item itself. 1 and 2 are the modes accepted
     * from requestFusion.
     */
    public int fusionMode;

    public ConcatMapObserver2(LensObserver2<? super R> downstream, IoFunction<? super T, ? extends Subscribable2<? extends R>> mapper, int prefetch, boolean delayErrors) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.prefetch = prefetch;
        this.delayErrors = delayErrors;
        this.errors = new ErrorHolder();
        this.innerObserver = new ForwardingSubscriber5<>(downstream, this);
    }

    @Override
    public void dispose() {
        this.terminated = true;
        this.upstream.dispose();
        DisposableHelper.dispose(this.innerObserver);
    }

    @Override
    public boolean isDisposed() {
        return this.terminated;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            if (disposable instanceof QueueDisposable) {
                QueueDisposable queueDisposable = (QueueDisposable) disposable;
                // Asks with 3, and the granted mode decides who fills the queue.
                int mode = queueDisposable.requestFusion(3);
                // Mode 1: the upstream queue already holds every item, so done is set and a drain
                // starts right after downstream is subscribed.
                if (mode == 1) {
                    this.fusionMode = mode;
                    this.queue = queueDisposable;
                    this.done = true;
                    this.downstream.onSubscribe(this);
                    drain();
                    return;
                } else if (mode == 2) {
                    this.fusionMode = mode;
                    this.queue = queueDisposable;
                    this.downstream.onSubscribe(this);
                    return;
                }
            }
            // Without fusion, the items are buffered here, with prefetch as the queue's capacity.
            this.queue = new SpscQueue<>(this.prefetch);
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        if (this.fusionMode == 0) {
            this.queue.offer(t);
        }
        drain();
    }

    @Override
    public void onError(Throwable error) {
        // Only when addThrowable returns true does the error count toward termination. Otherwise
        // it goes to the undeliverable-error handler and the stream state is left as it is.
        if (ExceptionHelper.addThrowable(this.errors, error)) {
            this.done = true;
            drain();
            return;
        }
        RxUtilsKt.reportUndeliverable(error);
    }

    @Override
    public void onComplete() {
        this.done = true;
        drain();
    }

    public void drain() {
        // Only the caller that moves the counter up from 0 runs the loop. Concurrent callers just
        // raise the count, which forces one more pass.
        if (getAndIncrement() != 0) {
            return;
        }
        LensObserver2<? super R> lensObserver2 = this.downstream;
        QueueBuffer<T> simpleQueue = this.queue;
        ErrorHolder atomicThrowable = this.errors;
        while (true) {
            if (!this.cancelled) {
                if (this.terminated) {
                    simpleQueue.clear();
                    return;
                }
                // Without delayErrors, a stored error ends everything at once, and queued items
                // are dropped.
                if (!this.delayErrors && ((Throwable) atomicThrowable.get()) != null) {
                    simpleQueue.clear();
                    this.terminated = true;
                    lensObserver2.onError(atomicThrowable.takeError());
                    return;
                }
                // done is read before polling. If it was already true and the poll then finds
                // nothing, no more items can come, so ending the stream here cannot lose one.
                boolean isDone = this.done;
                T poll;
                try {
                    poll = simpleQueue.poll();
                } catch (Throwable pollError) {
                    ReactiveUtilsKt.rethrowIfFatal(pollError);
                    this.terminated = true;
                    this.upstream.dispose();
                    ExceptionHelper.addThrowable(atomicThrowable, pollError);
                    lensObserver2.onError(atomicThrowable.takeError());
                    return;
                }
                // A null poll means the queue is empty. The loop then waits on the counter rather
                // than spinning.
                boolean isEmpty = poll == null;
                if (isDone && isEmpty) {
                    this.terminated = true;
                    Throwable takeError = atomicThrowable.takeError();
                    if (takeError != null) {
                        lensObserver2.onError(takeError);
                    } else {
                        lensObserver2.onComplete();
                    }
                    return;
                }
                if (!isEmpty) {
                    Subscribable2<? extends R> source;
                    try {
                        // A mapper failure, or a null result, disposes upstream and clears the
                        // queue. Unlike a Callable failure, it ends the stream even when
                        // delayErrors is true.
                        Subscribable2<? extends R> mapped = this.mapper.apply2(poll);
                        Objects.requireNonNull(mapped, "The mapper returned a null ObservableSource");
                        source = mapped;
                    } catch (Throwable mapError) {
                        ReactiveUtilsKt.rethrowIfFatal(mapError);
                        this.terminated = true;
                        this.upstream.dispose();
                        simpleQueue.clear();
                        ExceptionHelper.addThrowable(atomicThrowable, mapError);
                        lensObserver2.onError(atomicThrowable.takeError());
                        return;
                    }
                    // A Callable source is read synchronously instead of subscribed. A null value
                    // emits nothing, and a failing call is only recorded, so the loop moves on to
                    // the next item.
                    if (source instanceof Callable) {
                        Object call;
                        try {
                            call = ((Callable) source).call();
                        } catch (Throwable callError) {
                            ReactiveUtilsKt.rethrowIfFatal(callError);
                            ExceptionHelper.addThrowable(atomicThrowable, callError);
                            continue;
                        }
                        if (call != null && !this.terminated) {
                            lensObserver2.onNext((R) call);
                        }
                        continue;
                    }
                    // Marks an inner source as active, then subscribes innerObserver to it.
                    this.cancelled = true;
                    source.subscribe(this.innerObserver);
                }
            }
            // Removes the passes handled so far. If more calls arrived meanwhile, the count stays
            // above zero and the loop runs again.
            if (decrementAndGet() == 0) {
                return;
            }
        }
    }
}
