/*
 * Switch-map operator: each upstream value is mapped to an inner source, and only the newest
 * inner's queued values reach downstream. The AtomicInteger base counts pending drain requests, so
 * one thread drains at a time while the others only increment it. currentInner holds the active
 * inner; it becomes null when that inner finishes, and EMPTY_INNER once cancelled. Errors are
 * collected in errors. With delayErrors they wait until both upstream and the current inner
 * finish; without it the first error ends the stream at once.
 */
package app.lens2;

import common.ReactiveUtilsKt;
import app.support.RxUtilsKt;

import com.belrorix.camerakit.internal.DisposableHelper;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class SwitchMapObserver<T, R> extends AtomicInteger implements LensObserver2<T>, Disposable {
    /**
     * Sentinel that marks cancellation. It is disposed once in the static block, and onNext stops
     * installing new inners once it sees this value.
     */
    public static final v81<Object, Object> EMPTY_INNER;
    public final AtomicReference<v81<T, R>> currentInner = new AtomicReference<>();
    public final boolean delayErrors;
    public final ErrorHolder errors;
    public volatile boolean cancelled;
    /**
     * Counts upstream values, and each new inner is tagged with the current count; for example,
     * the third value creates an inner with index 3.
     */
    public volatile long emittedIndex;
    public volatile boolean done;
    public final LensObserver2<? super R> downstream;
    public Disposable upstreamSubscription;
    public final IoFunction<? super T, ? extends Subscribable2<? extends R>> mapper;
    public final int prefetch;

    static {
        v81<Object, Object> innerSubscriber3 = new v81<>(null, -1L, 1);
        EMPTY_INNER = innerSubscriber3;
        DisposableHelper.dispose(innerSubscriber3);
    }

    public SwitchMapObserver(LensObserver2<? super R> observer4, IoFunction<? super T, ? extends Subscribable2<? extends R>> function, int i, boolean z) {
        this.downstream = observer4;
        this.mapper = function;
        this.prefetch = i;
        this.delayErrors = z;
        this.errors = new ErrorHolder();
    }

    public void cancelInner() {
        v81<T, R> innerSubscriber;
        // The plain get skips the atomic swap when already cancelled. getAndSet then disposes the
        // previously active inner just once, even when called concurrently.
        if (this.currentInner.get() != EMPTY_INNER && (innerSubscriber = this.currentInner.getAndSet((v81<T, R>) (v81) EMPTY_INNER)) != EMPTY_INNER && innerSubscriber != null) {
            DisposableHelper.dispose(innerSubscriber);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Only a subscription that DisposableHelper.validate accepts is stored, and this observer
        // is then handed downstream as its disposable.
        if (DisposableHelper.validate(this.upstreamSubscription, d)) {
            this.upstreamSubscription = d;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t3) {
        long j = this.emittedIndex + 1;
        this.emittedIndex = j;
        v81<T, R> innerSubscriber2 = this.currentInner.get();
        // The old inner is disposed first but stays in currentInner until the swap below, and
        // drain emits only from the inner that currentInner holds.
        if (innerSubscriber2 != null) {
            DisposableHelper.dispose(innerSubscriber2);
        }
        Subscribable2<? extends R> source;
        try {
            source = (Subscribable2<? extends R>) Objects.requireNonNull(this.mapper.apply2(t3), "The ObservableSource returned is null");
        } catch (Throwable th) {
            ReactiveUtilsKt.rethrowIfFatal(th);
            this.upstreamSubscription.dispose();
            onError(th);
            return;
        }
        v81<T, R> innerSubscriber = new v81<>(this, j, this.prefetch);
        // Compare-and-set loop: it retries if another thread changed currentInner, but abandons
        // the new inner if cancellation installed EMPTY_INNER.
        do {
            innerSubscriber2 = this.currentInner.get();
            if (innerSubscriber2 == EMPTY_INNER) {
                return;
            }
        } while (!this.currentInner.compareAndSet(innerSubscriber2, innerSubscriber));
        // Subscribing only after the inner is installed means drain can find anything the inner
        // delivers.
        source.subscribe(innerSubscriber);
    }

    @Override
    public void onError(Throwable t) {
        // An error that arrives after termination, or one that addThrowable refuses, goes to the
        // undeliverable handler instead of downstream.
        if (this.done || !ExceptionHelper.addThrowable(this.errors, t)) {
            RxUtilsKt.reportUndeliverable(t);
            return;
        }
        // Without delayErrors the current inner is cancelled immediately. With delayErrors it
        // keeps running, so its values still arrive before the error.
        if (!this.delayErrors) {
            cancelInner();
        }
        this.done = true;
        drain();
    }

    @Override
    public void onComplete() {
        // Upstream completion only sets done; downstream completes in drain once no inner remains.
        if (!this.done) {
            this.done = true;
            drain();
        }
    }

    public void drain() {
        // If another thread is already draining, the increment asks it to loop again, and this
        // call returns without emitting.
        if (getAndIncrement() != 0) {
            return;
        }
        LensObserver2<? super R> observer4 = this.downstream;
        AtomicReference<v81<T, R>> atomicReference = this.currentInner;
        boolean delay = this.delayErrors;
        // missed is the number of requests served in this pass. The addAndGet(-missed) at the
        // bottom exits only when no new request arrived meanwhile.
        int missed = 1;
        while (true) {
            if (this.cancelled) {
                return;
            }
            // Once upstream is done: with delayErrors the stream terminates only when no inner is
            // left, emitting the collected error if there is one. Without delayErrors any error
            // breaks to onError, and completion needs only an empty currentInner.
            if (this.done) {
                boolean empty = atomicReference.get() == null;
                if (delay) {
                    if (empty) {
                        Throwable ex = this.errors.get();
                        if (ex != null) {
                            observer4.onError(ex);
                        } else {
                            observer4.onComplete();
                        }
                        return;
                    }
                } else {
                    if (this.errors.get() != null) {
                        break;
                    }
                    if (empty) {
                        observer4.onComplete();
                        return;
                    }
                }
            }
            v81<T, R> currentInner2 = atomicReference.get();
            if (currentInner2 != null) {
                QueueBuffer queue = currentInner2.x;
                if (queue != null) {
                    // When the inner has finished (y) and its x queue is empty, currentInner is
                    // cleared and the loop restarts so the done check can complete the stream.
                    // Without delayErrors a pending error breaks out first.
                    if (currentInner2.y) {
                        boolean empty2 = queue.isEmpty();
                        if (delay) {
                            if (empty2) {
                                atomicReference.compareAndSet(currentInner2, null);
                                continue;
                            }
                        } else {
                            if (this.errors.get() != null) {
                                break;
                            }
                            if (empty2) {
                                atomicReference.compareAndSet(currentInner2, null);
                                continue;
                            }
                        }
                    }
                    int i = 0;
                    while (true) {
                        if (this.cancelled) {
                            return;
                        }
                        // If onNext has installed a newer inner, emission from this one stops and
                        // the outer loop restarts with the newer one.
                        if (currentInner2 == atomicReference.get()) {
                            if (!delay && this.errors.get() != null) {
                                observer4.onError(this.errors.takeError());
                                return;
                            }
                            boolean innerDone = currentInner2.y;
                            Object value;
                            try {
                                value = queue.poll();
                            } catch (Throwable th) {
                                ReactiveUtilsKt.rethrowIfFatal(th);
                                ExceptionHelper.addThrowable(this.errors, th);
                                atomicReference.compareAndSet(currentInner2, null);
                                if (!delay) {
                                    cancelInner();
                                    this.upstreamSubscription.dispose();
                                    this.done = true;
                                } else {
                                    DisposableHelper.dispose(currentInner2);
                                }
                                i = 1;
                                value = null;
                            }
                            boolean empty3 = value == null;
                            // Values are emitted while any are queued. An empty queue on an
                            // unfinished inner leaves the loop to wait for more, and an empty,
                            // finished inner is cleared before the loop restarts.
                            if (!innerDone || !empty3) {
                                if (empty3) {
                                    break;
                                }
                                observer4.onNext((R) value);
                                continue;
                            }
                            atomicReference.compareAndSet(currentInner2, null);
                        }
                        i = 1;
                        break;
                    }
                    if (i != 0) {
                        continue;
                    }
                }
            }
            missed = addAndGet(-missed);
            if (missed == 0) {
                return;
            }
        }
        // Reached by the breaks above when an error must end the stream without waiting.
        observer4.onError(this.errors.takeError());
    }

    @Override
    public void dispose() {
        // Setting cancelled stops any running drain at its next check; upstream and the inner are
        // disposed only on the first call.
        if (!this.cancelled) {
            this.cancelled = true;
            this.upstreamSubscription.dispose();
            cancelInner();
        }
    }

    @Override
    public boolean isDisposed() {
        return this.cancelled;
    }
}
