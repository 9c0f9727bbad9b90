/*
 * Switch-map operator for single-value sources. Each upstream item is mapped to a source, any
 * running inner subscription is disposed, and only the newest inner result reaches downstream.
 * drain is guarded by the AtomicInteger work counter that this class extends; it emits the value
 * held by the current inner observer and signals the end once upstream is done and no inner is
 * pending. Errors collect in one holder: without delayErrors the first error cancels the inner and
 * is emitted at once, otherwise it waits for the end.
 */
package app.lens2;

import common.ReactiveUtilsKt;
import app.support.RxUtilsKt;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class SwitchMapSingleSubscriber2<T, R> extends AtomicInteger implements LensObserver2<T>, Disposable {

    // Marker stored in inner once no further inner sources may be subscribed.
    public static final ValueObserver2<Object> CANCELLED_INNER =
            new ValueObserver2<>(null);

    public final LensObserver2<? super R> downstream;
    public final IoFunction<? super T, ? extends Subscribable2<? extends R>> mapper;
    /**
     * When true, errors wait until the end; when false, the first error ends the stream at once.
     */
    public final boolean delayErrors;

    public final ErrorHolder errors;

    /**
     * Holds the current inner observer: null when none is pending, or CANCELLED_INNER once
     * switching has stopped.
     */
    public final AtomicReference<ValueObserver2<R>> inner;

    /**
     * Set only by dispose; drain checks it on every pass and stops emitting.
     */
    public volatile boolean cancelled;

    public volatile boolean done;

    public Disposable upstream;

    public SwitchMapSingleSubscriber2(LensObserver2<? super R> observer, IoFunction<? super T, ? extends Subscribable2<? extends R>> mapper, boolean delayErrors) {
        this.downstream = observer;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
        this.errors = new ErrorHolder();
        this.inner = new AtomicReference<ValueObserver2<R>>();
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Only a disposable accepted by validate is stored and announced downstream.
        if (com.belrorix.camerakit.internal.DisposableHelper.validate(upstream, d)) {
            upstream = d;

            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        ValueObserver2<R> current = inner.get();
        if (current != null) {
            // The previous inner is disposed before mapping, so its late result can no longer be
            // emitted.
            com.belrorix.camerakit.internal.DisposableHelper.dispose(current);
        }

        Subscribable2<? extends R> ms;

        try {
            Object item = mapper.apply2(t);
            Objects.requireNonNull(item, "The mapper returned a null SingleSource");
            ms = (Subscribable2<? extends R>) item;
        } catch (Throwable ex) {
            // Fatal errors are rethrown; any other error cancels upstream, blocks further inner
            // sources and goes through onError.
            ReactiveUtilsKt.rethrowIfFatal(ex);
            upstream.dispose();
            // Storing the marker stops the loop below from subscribing anything afterwards.
            inner.getAndSet((ValueObserver2) CANCELLED_INNER);
            onError(ex);
            return;
        }

        ValueObserver2<R> observer = new ValueObserver2<>(this);

        // CAS loop: it retries if another thread swapped inner in between, and gives up once the
        // marker shows that switching has ended.
        for (;;) {
            current = inner.get();
            if (current == CANCELLED_INNER) {
                break;
            }
            if (inner.compareAndSet(current, observer)) {
                ms.subscribe(observer);
                break;
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        // When addThrowable refuses the error, the error cannot reach downstream, so it is
        // reported as undeliverable.
        if (ExceptionHelper.addThrowable(errors, t)) {
            if (!delayErrors) {
                disposeInner();
            }
            done = true;
            drain();
        } else {
            RxUtilsKt.reportUndeliverable(t);
        }
    }

    @Override
    public void onComplete() {
        // Completion is emitted by drain only after the current inner has delivered its value.
        done = true;
        drain();
    }

    @Override
    public void dispose() {
        cancelled = true;
        upstream.dispose();

        disposeInner();
    }

    @Override
    public boolean isDisposed() {
        return cancelled;
    }

    public void disposeInner() {
        ValueObserver2<R> previous = inner.getAndSet((ValueObserver2) CANCELLED_INNER);
        if (previous != null && previous != CANCELLED_INNER) {
            com.belrorix.camerakit.internal.DisposableHelper.dispose(previous);
        }
    }

    public void drain() {
        // Only the thread that raises the counter from 0 runs the loop; any other caller just
        // bumps the counter so the running thread loops again.
        if (getAndIncrement() != 0) {
            return;
        }

        int missed = 1;
        LensObserver2<? super R> observer = downstream;
        ErrorHolder errors = this.errors;
        AtomicReference<ValueObserver2<R>> inner = this.inner;

        for (;;) {

            for (;;) {
                if (cancelled) {
                    return;
                }

                // Without delayErrors the error is emitted as soon as it is seen, even if an inner
                // value is pending.
                if (errors.get() != null && !delayErrors) {
                    observer.onError(errors.takeError());
                    return;
                }

                boolean d = done;
                ValueObserver2<R> observere = inner.get();
                boolean empty = observere == null;
                if (d && empty) {
                    Throwable ex = errors.takeError();
                    if (ex != null) {
                        observer.onError(ex);
                    } else {
                        observer.onComplete();
                    }
                    return;
                }

                // Nothing is ready: there is no inner, or the inner has not produced a value yet.
                if (empty || observere.value == null) {
                    break;
                }

                // Clearing inner before onNext keeps a value from being emitted twice; if a newer
                // inner has taken its place, the CAS fails and the newer inner stays.
                inner.compareAndSet(observere, null);

                observer.onNext((R)observere.value);
            }

            // Subtracts the work already handled. For example, if two more calls raise the counter
            // to 3, subtracting 1 leaves 2, so the loop runs once more and then subtracts 2.
            missed = addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }
}
