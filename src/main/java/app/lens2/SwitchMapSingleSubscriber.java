/*
 * Reactive operator that maps each upstream item to a single source and keeps only the newest one
 * alive. A new item disposes the previous inner observer and swaps its own in through the current
 * reference. Upstream is read without limit, while results reach downstream only as fast as it
 * requests them. The AtomicInteger this class extends is a work counter that lets one thread at a
 * time run drain, which resolves errors, completion and pending values.
 */
package app.lens2;

import com.belrorix.camerakit.internal.SubscriptionHelper;
import dispatch.SharedUtils;
import common.ReactiveUtilsKt;
import app.support.RxUtilsKt;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Maps upstream items into single sources and emits the latest result from any of them.
 *
 * @param <T> the element type
 * @param <R> the result type
 */
public final class SwitchMapSingleSubscriber<T, R> extends AtomicInteger implements FlowSubscriber<T>, Cancelable2 {

    /**
     * Sentinel stored in current after termination or cancellation; once it is there, onNext3
     * never installs a new inner observer.
     */
    public static final SwitchMapInnerObserver<Object> DISPOSED = new SwitchMapInnerObserver<>(null);

    public final Subscriber2<? super R> downstream;
    public final IoFunction<? super T, ? extends SingleValueSource<? extends R>> mapper;
    public final boolean delayErrors;
    public final ErrorHolder errors;
    public final AtomicReference<SwitchMapInnerObserver<R>> current;
    public final AtomicLong requested;

    public Cancelable2 upstream;

    /**
     * Read and written only inside drain, which the work counter keeps to one thread at a time.
     */
    public long emitted;

    public volatile boolean done;
    public volatile boolean cancelled;

    public SwitchMapSingleSubscriber(
            Subscriber2<? super R> downstream,
            IoFunction<? super T, ? extends SingleValueSource<? extends R>> mapper,
            boolean delayErrors) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
        this.errors = new ErrorHolder();
        this.requested = new AtomicLong();
        this.current = new AtomicReference<SwitchMapInnerObserver<R>>();
    }

    @Override
    public void onSubscribe(Cancelable2 subscription) {
        if (com.belrorix.camerakit.internal.SubscriptionHelper.validate(this.upstream, subscription)) {
            upstream = subscription;
            downstream.onSubscribe(this);
            // Requests everything because each new item replaces the last one; downstream demand
            // is enforced in drain instead.
            subscription.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onNext3(T element) {
        SwitchMapInnerObserver<R> inner = current.get();
        if (inner != null) {
            com.belrorix.camerakit.internal.DisposableHelper.dispose(inner);
        }

        SingleValueSource<? extends R> singleSource;
        try {
            singleSource = Objects.requireNonNull(
                    mapper.apply2(element),
                    "The mapper returned a null SingleSource"
            );
        } catch (Throwable e) {
            ReactiveUtilsKt.rethrowIfFatal(e);
            // When the mapper fails, upstream is cancelled and DISPOSED is set before the error is
            // routed, so no later inner observer can be installed.
            upstream.cancel();
            current.getAndSet((SwitchMapInnerObserver<R>) DISPOSED);
            onError(e);
            return;
        }

        SwitchMapInnerObserver<R> next = new SwitchMapInnerObserver<>(this);
        // Retries when another thread changed current between the read and the swap; stops without
        // subscribing once the operator has been disposed.
        for (;;) {
            inner = current.get();
            if (inner == DISPOSED) {
                break;
            }
            if (current.compareAndSet(inner, next)) {
                singleSource.subscribe(next);
                break;
            }
        }
    }

    @Override
    public void onError(Throwable error) {
        if (ExceptionHelper.addThrowable(errors, error)) {
            // With delayErrors, the current inner observer may still deliver its value before the
            // stored error is emitted.
            if (!delayErrors) {
                disposeInner();
            }
            done = true;
            drain();
        } else {
            // An error that the holder refuses goes to the global undeliverable handler instead of
            // downstream.
            RxUtilsKt.reportUndeliverable(error);
        }
    }

    @Override
    public void onComplete() {
        done = true;
        drain();
    }

    public void disposeInner() {
        SwitchMapInnerObserver<R> inner = current.getAndSet((SwitchMapInnerObserver<R>) DISPOSED);
        if (inner != null && inner != DISPOSED) {
            com.belrorix.camerakit.internal.DisposableHelper.dispose(inner);
        }
    }

    @Override
    public void request(long count) {
        // The saturating add caps demand at Long.MAX_VALUE instead of letting it overflow.
        SharedUtils.getAndAddSaturated(requested, count);
        drain();
    }

    @Override
    public void cancel() {
        cancelled = true;
        upstream.cancel();
        disposeInner();
    }

    public void drain() {
        if (getAndIncrement() != 0) {
            return;
        }

        // Only the caller that moves the counter up from 0 drains; later callers just raise it.
        // For example, two calls during a pass bring the counter to 3. Subtracting 1 leaves 2, so
        // the loop runs again, and then subtracting 2 leaves 0 and drain exits.
        int missed = 1;
        long emitted = this.emitted;
        Subscriber2<? super R> downstream = this.downstream;
        ErrorHolder errors = this.errors;
        AtomicReference<SwitchMapInnerObserver<R>> current = this.current;
        AtomicLong requested = this.requested;
        for (;;) {
            if (cancelled) {
                return;
            }

            if (errors.get() != null && !delayErrors) {
                downstream.onError(errors.takeError());
                return;
            }

            boolean outerDone = done;
            SwitchMapInnerObserver<R> inner = current.get();
            boolean innerEmpty = inner == null;
            // Terminates only once upstream is done and no inner observer is pending; any delayed
            // error is delivered here.
            if (outerDone && innerEmpty) {
                Throwable error = errors.takeError();
                if (error != null) {
                    downstream.onError(error);
                } else {
                    downstream.onComplete();
                }
                return;
            }

            if (!innerEmpty && inner.value != null && emitted != requested.get()) {
                // The compare-and-set clears the slot only if that inner observer is still
                // current, so a newer one swapped in meanwhile is kept.
                current.compareAndSet(inner, null);
                downstream.onNext3(inner.value);
                ++emitted;
                continue;
            }

            this.emitted = emitted;
            missed = addAndGet(-missed);
            if (missed == 0) {
                return;
            }
        }
    }
}
