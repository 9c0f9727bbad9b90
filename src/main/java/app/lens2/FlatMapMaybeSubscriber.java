/*
 * Each upstream item is mapped to an inner source; a newer inner replaces and disposes the older
 * one, and drain hands the held result downstream as demand allows. The AtomicInteger base counts
 * drain requests, so only one thread emits at a time. Errors gather in errors and end the stream
 * at once, or, with delayErrors, only after upstream is done and no inner remains.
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
 * Maps each upstream value to a maybe source, disposing the previously active inner source,
 * and emits the latest inner success value once the downstream has requested it.
 *
 * @param <T> the upstream value type
 * @param <R> the result value type
 */
public final class FlatMapMaybeSubscriber<T, R> extends AtomicInteger implements FlowSubscriber<T>, Cancelable2 {

    /**
     * Sentinel put into inner once the operator is cancelled or has failed; no new inner can be
     * installed after it.
     */
    public static final InnerResultObserver<Object> INNER_DISPOSED = new InnerResultObserver<>(null);

    public final Subscriber2<? super R> actual;

    public final IoFunction<? super T, ? extends TypedMarker3<? extends R>> mapper;

    public final boolean delayErrors;

    public final ErrorHolder errors;

    public final AtomicLong requested;

    public final AtomicReference<InnerResultObserver<R>> inner;

    public Cancelable2 upstream;

    public volatile boolean done;

    public volatile boolean cancelled;

    public long emitted;

    public FlatMapMaybeSubscriber(Subscriber2<? super R> actual,
                           IoFunction<? super T, ? extends TypedMarker3<? extends R>> mapper, boolean delayErrors) {
        this.actual = actual;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
        this.errors = new ErrorHolder();
        this.requested = new AtomicLong();
        this.inner = new AtomicReference<InnerResultObserver<R>>();
    }

    @Override
    public void onSubscribe(Cancelable2 s) {
        if (com.belrorix.camerakit.internal.SubscriptionHelper.validate(upstream, s)) {
            upstream = s;
            actual.onSubscribe(this);

            // Requests everything from upstream because each new item just replaces the current
            // inner; demand is enforced only on the output side.
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onNext3(T t) {
        InnerResultObserver<R> currentInner = inner.get();
        if (currentInner != null) {
            // Disposing the previous inner before mapping drops its pending or future result.
            com.belrorix.camerakit.internal.DisposableHelper.dispose(currentInner);
        }

        TypedMarker3<? extends R> ms;

        try {
            Object o = mapper.apply2(t);
            Objects.requireNonNull(o, "The mapper returned a null MaybeSource");
            ms = (TypedMarker3<? extends R>)o;
        } catch (Throwable ex) {
            ReactiveUtilsKt.rethrowIfFatal(ex);
            upstream.cancel();
            inner.getAndSet((InnerResultObserver) INNER_DISPOSED);
            onError(ex);
            return;
        }

        InnerResultObserver<R> newInner = new InnerResultObserver<R>(this);

        InnerResultObserver<R> asv;
        // Loops until newInner replaces whatever is current, unless cancel or an error has
        // installed the sentinel, in which case newInner is dropped without being subscribed.
        do {
            asv = inner.get();
            if (asv == INNER_DISPOSED) {
                return;
            }
        } while (!inner.compareAndSet(asv, newInner));

        ((TypedMarker3) ms).subscribe(newInner);
    }

    @Override
    public void onError(Throwable t) {
        if (ExceptionHelper.addThrowable(errors, t)) {
            // Without delayErrors the current inner is disposed at once, and drain then reports
            // the error.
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
        done = true;
        drain();
    }

    @Override
    public void request(long n) {
        // The add saturates at Long.MAX_VALUE, so repeated large requests cannot wrap negative.
        SharedUtils.getAndAddSaturated(requested, n);
        drain();
    }

    @Override
    public void cancel() {
        cancelled = true;
        upstream.cancel();
        disposeInner();
    }

    public void disposeInner() {
        InnerResultObserver disposed = INNER_DISPOSED;
        InnerResultObserver<R> currentInner = inner.getAndSet(disposed);
        if (currentInner != null && currentInner != disposed) {
            com.belrorix.camerakit.internal.DisposableHelper.dispose(currentInner);
        }
    }

    public void drain() {
        // Only the caller that moves the counter from 0 runs the loop; other callers leave a
        // missed mark that makes it loop again.
        if (getAndIncrement() != 0) {
            return;
        }

        int missed = 1;
        long e = emitted;
        Subscriber2<? super R> a = actual;
        ErrorHolder errors = this.errors;
        AtomicReference<InnerResultObserver<R>> inner = this.inner;
        AtomicLong requested = this.requested;
        boolean delayErrors = this.delayErrors;

        for (;;) {

            for (;;) {

                if (cancelled) {
                    return;
                }

                if (errors.get() != null && !delayErrors) {
                    Throwable ex = errors.takeError();
                    a.onError(ex);
                    return;
                }

                boolean d = done;
                InnerResultObserver<R> asv = inner.get();
                boolean empty = asv == null;

                // Completion needs both upstream done and no inner left; a delayed error is
                // reported here instead of onComplete.
                if (d && empty) {
                    Throwable ex = errors.takeError();
                    if (ex != null) {
                        a.onError(ex);
                    } else {
                        a.onComplete();
                    }
                    return;
                }

                // Stops when there is no inner, its result has not arrived, or emitted has caught
                // up with requested; with requested 2 and emitted 2, it waits for another request.
                if (empty || asv.value == null || e == requested.get()) {
                    break;
                }

                // Clears inner only if it still holds asv, so a newer inner installed in the
                // meantime is kept.
                inner.compareAndSet(asv, null);

                a.onNext3((R) asv.value);

                e++;
            }

            emitted = e;
            // Subtracts the passes already handled; a nonzero remainder means more calls came
            // during this pass, so the loop runs again.
            missed = addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }
}
