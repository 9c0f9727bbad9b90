/*
 * Maps each upstream item to an inner source with mapper and relays the inner results downstream
 * one at a time, in upstream order. Items wait in a queue, and the drain loop maps the next one
 * only while state is 0, so drain never starts a second inner source while one is running. The
 * AtomicInteger this class extends counts pending drain requests: one thread at a time runs drain,
 * and the others only raise the count. errorMode decides whether an error ends the stream at once,
 * at the next gap between inner sources, or after every queued item.
 */
package app.lens2;

import common.ReactiveUtilsKt;
import app.support.RxUtilsKt;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public final class SwitchMapMaybeSubscriber<T, R> extends AtomicInteger implements LensObserver2<T>, Disposable {
    public final LensObserver2<? super R> downstream;
    public final IoFunction<? super T, ? extends TypedMarker3<? extends R>> mapper;
    public final ErrorHolder errors;
    public final com.belrorix.camerakit.internal.ErrorMode errorMode;
    public final ForwardingSubscriber2 inner;
    public final PollableQueue<T> queue;
    public volatile boolean done;
    public volatile boolean cancelled;
    public Disposable upstream;
    public R item;
    // 0: idle, 1: inner source running, 2: inner result waiting in item
    public volatile int state;

    public SwitchMapMaybeSubscriber(LensObserver2<? super R> actual,
                             IoFunction<? super T, ? extends TypedMarker3<? extends R>> mapper,
                             int bufferSize,
                             com.belrorix.camerakit.internal.ErrorMode errorMode) {
        this.downstream = actual;
        this.mapper = mapper;
        this.errorMode = errorMode;
        this.errors = new ErrorHolder();
        this.inner = new ForwardingSubscriber2(this);
        this.queue = new SpscQueue<>(bufferSize);
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (com.belrorix.camerakit.internal.DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;

            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        queue.offer(t);
        drain();
    }

    @Override
    public void onError(Throwable t) {
        // When the error holder refuses the throwable, it is reported as undeliverable instead of
        // reaching downstream.
        if (ExceptionHelper.addThrowable(errors, t)) {
            // In IMMEDIATE mode the running inner source is disposed right away; every accepted
            // error also sets done, so drain can end the stream.
            if (errorMode == com.belrorix.camerakit.internal.ErrorMode.IMMEDIATE) {
                com.belrorix.camerakit.internal.DisposableHelper.dispose(inner);
            }
            done = true;
            drain();
        } else {
            RxUtilsKt.reportUndeliverable(t);
        }
    }

    @Override
    public void onComplete() {
        done = true;
        drain();
    }

    @Override
    public void dispose() {
        cancelled = true;
        upstream.dispose();
        com.belrorix.camerakit.internal.DisposableHelper.dispose(inner);

        // Raising the counter from zero claims the drain, so this thread clears the queue and item
        // itself; if a drain is already running, it sees cancelled and clears them instead.
        if (getAndIncrement() == 0) {
            queue.clear();
            item = null;
        }
    }

    @Override
    public boolean isDisposed() {
        return cancelled;
    }

    public void drain() {
        // Only the call that moves the counter from zero runs the loop; later calls just raise the
        // count, so the running loop makes another pass.
        if (getAndIncrement() != 0) {
            return;
        }

        int missed = 1;
        final LensObserver2<? super R> downstream = this.downstream;
        final com.belrorix.camerakit.internal.ErrorMode errorMode = this.errorMode;
        final PollableQueue<T> queue = this.queue;
        final ErrorHolder errors = this.errors;

        for (; ; ) {

            for (; ; ) {
                if (cancelled) {
                    queue.clear();
                    item = null;
                    break;
                }

                int s = state;

                if (errors.get() != null) {
                    // IMMEDIATE fails as soon as an error is stored, and BOUNDARY waits until no
                    // inner source is active (state 0). Any other mode skips this check and
                    // reports the error only once done is set and the queue is empty.
                    if (errorMode == com.belrorix.camerakit.internal.ErrorMode.IMMEDIATE
                            || errorMode == com.belrorix.camerakit.internal.ErrorMode.BOUNDARY && s == 0) {
                        queue.clear();
                        item = null;
                        downstream.onError(errors.takeError());
                        return;
                    }
                }

                if (s == 0) {
                    // done is read before polling: if it was already true and the poll then finds
                    // nothing, no further item can arrive, so completing here cannot drop one.
                    boolean d = done;
                    T t = queue.poll();
                    boolean empty = t == null;

                    if (d && empty) {
                        Throwable ex = errors.takeError();
                        if (ex == null) {
                            downstream.onComplete();
                        } else {
                            downstream.onError(ex);
                        }
                        return;
                    }

                    if (!empty) {
                        TypedMarker3<? extends R> mo;

                        try {

                            mo = mapper.apply2(t);
                            Objects.requireNonNull(mo, "The mapper returned a null MaybeSource");
                        } catch (Throwable ex) {

                            // A non-fatal mapper failure ends the stream at once in every mode:
                            // upstream is cancelled, queued items are dropped, and the error is
                            // added to any already stored before takeError hands them downstream.
                            ReactiveUtilsKt.rethrowIfFatal(ex);
                            upstream.dispose();
                            queue.clear();
                            ExceptionHelper.addThrowable(errors, ex);
                            downstream.onError(errors.takeError());
                            return;
                        }
                        // State 1 stops this loop from mapping further items until a result is
                        // emitted; after subscribing, the loop breaks and waits for the next drain
                        // call.
                        state = 1;

                        ((TypedMarker3) mo).subscribe(inner);
                    }
                } else if (s == 2) {
                    // A waiting result is emitted and state returns to 0, then the loop goes round
                    // again to map the next queued item or finish.
                    R v = item;
                    item = null;
                    downstream.onNext(v);
                    state = 0;
                    continue;
                }

                break;
            }

            // Subtracts the passes already handled. For example, two signals during a pass raise
            // the count from 1 to 3, so addAndGet(-1) gives 2 and forces another pass, and
            // addAndGet(-2) then gives 0 and the loop exits.
            missed = addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }
}
