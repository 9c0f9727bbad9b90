/*
 * Maps each upstream item to a Completable and runs those sources one at a time, in arrival order,
 * then signals downstream once the upstream has finished and the queue is empty. Items wait in a
 * queue that is either the upstream's own fused queue or an SpscQueue of prefetch size. The
 * inherited AtomicInteger is a work counter: only the caller that moves it from zero runs the
 * drain loop, and other callers just increment it so the running loop makes another pass. The
 * errorMode decides whether an error ends the sequence at once, at the next source boundary, or
 * only after all queued items are done.
 */
package app.lens2;

import common.ReactiveUtilsKt;
import app.support.RxUtilsKt;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;


public final class ConcatMapCompletableSubscriber<T> extends AtomicInteger implements LensObserver2<T>, Disposable {
    public final CompletionObserver downstream;
    /**
     * Set when the upstream has terminated, either by completing or, outside IMMEDIATE mode, by
     * failing.
     */
    public volatile boolean finished;
    public final int prefetch;
    public QueueBuffer<T> queue;
    /**
     * Set on every terminal path as well as on dispose, so isDisposed also reports true after
     * completion or error.
     */
    public volatile boolean cancelled;
    public final IoFunction<? super T, ? extends Completable> mapper;
    /**
     * True while a mapped Completable is running. The loop polls nothing while it is set, so this
     * loop subscribes at most one source at a time.
     */
    public volatile boolean done;
    public final com.belrorix.camerakit.internal.ErrorMode errorMode;
    public Disposable upstream;
    public final ForwardingSubscriber2 innerObserver;
    public final ErrorHolder errors;

    public ConcatMapCompletableSubscriber(CompletionObserver downstream, IoFunction<? super T, ? extends Completable> mapper, com.belrorix.camerakit.internal.ErrorMode errorMode, int prefetch) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.errorMode = errorMode;
        this.prefetch = prefetch;
        this.errors = new ErrorHolder();
        this.innerObserver = new ForwardingSubscriber2(this);
    }

    @Override // app.lens2.LensObserver2
    public void onError(Throwable th) {
        // A false result from addThrowable sends the error to the undeliverable handler instead of
        // downstream.
        if (!ExceptionHelper.addThrowable(this.errors, th)) {
            RxUtilsKt.reportUndeliverable(th);
        } else if (this.errorMode == com.belrorix.camerakit.internal.ErrorMode.IMMEDIATE) {
            this.cancelled = true;
            com.belrorix.camerakit.internal.DisposableHelper.dispose(this.innerObserver);
            Throwable takeError = this.errors.takeError();
            // The TERMINATED check keeps an already terminated holder from emitting again.
            if (takeError != ExceptionHelper.TERMINATED) {
                this.downstream.onError(takeError);
            }
            // The queue is cleared only if no drain is running. Otherwise the running loop sees
            // cancelled and clears it. The counter is never decremented here, so later drain calls
            // never enter the loop.
            if (getAndIncrement() == 0) {
                this.queue.clear();
            }
        } else {
            this.finished = true;
            drain();
        }
    }

    public void drain() {
        if (getAndIncrement() == 0) {
            ErrorHolder errorHolder = this.errors;
            com.belrorix.camerakit.internal.ErrorMode errorMode = this.errorMode;
            do {
                if (this.cancelled) {
                    this.queue.clear();
                    return;
                } else if (!this.done) {
                    // In BOUNDARY mode a stored error stops the sequence here, before the next
                    // source is subscribed. In other modes the loop keeps going.
                    if (errorMode != com.belrorix.camerakit.internal.ErrorMode.BOUNDARY || errorHolder.get() == null) {
                        // finished is read before polling. An empty poll after a true read then
                        // means that no item can still be pending.
                        boolean wasFinished = this.finished;
                        Completable source = null;
                        boolean empty;
                        try {
                            T poll = this.queue.poll();
                            if (poll != null) {
                                Object apply = this.mapper.apply2(poll);
                                Objects.requireNonNull(apply, "The mapper returned a null CompletableSource");
                                source = (Completable) apply;
                                empty = false;
                            } else {
                                empty = true;
                            }
                        } catch (Throwable th) {
                            ReactiveUtilsKt.rethrowIfFatal(th);
                            this.cancelled = true;
                            this.queue.clear();
                            this.upstream.dispose();
                            ExceptionHelper.addThrowable(errorHolder, th);
                            this.downstream.onError(errorHolder.takeError());
                            return;
                        }
                        // Upstream finished and nothing queued. Any error held until the end
                        // (non-IMMEDIATE modes) is delivered instead of onComplete.
                        if (wasFinished && empty) {
                            this.cancelled = true;
                            Throwable takeError = errorHolder.takeError();
                            if (takeError != null) {
                                this.downstream.onError(takeError);
                                return;
                            } else {
                                this.downstream.onComplete();
                                return;
                            }
                        } else if (!empty) {
                            this.done = true;
                            source.subscribe(this.innerObserver);
                        }
                    } else {
                        this.cancelled = true;
                        this.queue.clear();
                        this.downstream.onError(errorHolder.takeError());
                        return;
                    }
                }
            } while (decrementAndGet() != 0);
        }
    }

    @Override // nd.Disposable
    public boolean isDisposed() {
        return this.cancelled;
    }

    @Override // app.lens2.LensObserver2
    public void onComplete() {
        this.finished = true;
        drain();
    }

    @Override // app.lens2.LensObserver2
    public void onNext(T value) {
        // A null value is not queued but still triggers a drain pass.
        if (value != null) {
            this.queue.offer(value);
        }
        drain();
    }

    @Override // nd.Disposable
    public void dispose() {
        this.cancelled = true;
        this.upstream.dispose();
        com.belrorix.camerakit.internal.DisposableHelper.dispose(this.innerObserver);
        // Same hand-off as in onError: the queue is cleared here only if no drain is active.
        if (getAndIncrement() == 0) {
            this.queue.clear();
        }
    }

    @Override // app.lens2.LensObserver2
    public void onSubscribe(Disposable upstream) {
        // The queue is chosen before downstream.onSubscribe, so a dispose issued from that
        // callback has a queue to clear.
        if (com.belrorix.camerakit.internal.DisposableHelper.validate(this.upstream, upstream)) {
            this.upstream = upstream;
            if (upstream instanceof QueueDisposable) {
                QueueDisposable fused = (QueueDisposable) upstream;
                int index = fused.requestFusion(3);
                // Result 1 treats the fused upstream as already finished and drains at once.
                // Result 2 uses it as the queue and waits for onNext. Any other result falls back
                // to a queue of our own.
                if (index == 1) {
                    this.queue = fused;
                    this.finished = true;
                    this.downstream.onSubscribe(this);
                    drain();
                    return;
                }
                if (index == 2) {
                    this.queue = fused;
                    this.downstream.onSubscribe(this);
                    return;
                }
            }
            this.queue = new SpscQueue<>(this.prefetch);
            this.downstream.onSubscribe(this);
        }
    }
}
