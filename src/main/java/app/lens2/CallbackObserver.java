/*
 * Observer that acts on a single terminal signal through callbacks. The first onNext, onComplete
 * or onError marks it disposed before running its handler, so any later signal is ignored, or
 * reported as undeliverable if it is an error. Its own reference holds the upstream Disposable
 * that onSubscribe sets. After any terminal signal or dispose, it removes itself from the
 * composite it was registered in. A handler failure is rethrown if it is fatal and otherwise
 * reported as undeliverable.
 */
package app.lens2;

import common.ReactiveUtilsKt;
import app.support.RxUtilsKt;

import com.belrorix.camerakit.internal.OnErrorNotImplementedException;
import com.belrorix.camerakit.internal.DisposableHelper;
import com.belrorix.camerakit.internal.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackObserver extends AtomicReference implements LensObserver2, Observer, CompletionObserver, Disposable {
    public final Action completeAction;
    public final ValueConsumer<? super Throwable> errorHandler;
    public final ValueConsumer nextHandler;
    public final AtomicReference<CompositeDisposable> upstream;

    public CallbackObserver(CompositeDisposable initial, ValueConsumer nextHandler, ValueConsumer errorHandler, Action completeAction) {
        this.errorHandler = errorHandler;
        this.completeAction = completeAction;
        this.upstream = new AtomicReference<>(initial);
        this.nextHandler = nextHandler;
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable) get());
    }

    /**
     * getAndSet(null) makes the composite delete run at most once, even when dispose and a
     * terminal signal both call this.
     */
    public final void clearUpstream() {
        CompositeDisposable resource = this.upstream.getAndSet(null);
        if (resource != null) {
            resource.delete(this);
        }
    }

    @Override
    public final void onComplete() {
        Object current = get();
        DisposableHelper disposed = DisposableHelper.DISPOSED;
        if (current != disposed) {
            // Marking disposed before running the handler means a re-entrant or later signal sees
            // DISPOSED and skips the handler.
            lazySet(disposed);
            try {
                this.completeAction.run();
            } catch (Throwable ex) {
                ReactiveUtilsKt.rethrowIfFatal(ex);
                RxUtilsKt.reportUndeliverable(ex);
            }
        }
        clearUpstream();
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
        clearUpstream();
    }

    @Override
    public final void onError(Throwable error) {
        Object current = get();
        DisposableHelper disposed = DisposableHelper.DISPOSED;
        if (current != disposed) {
            lazySet(disposed);
            ValueConsumer<? super Throwable> valueConsumer = this.errorHandler;
            // With no error handler, the error is wrapped in OnErrorNotImplementedException and
            // reported rather than dropped.
            if (valueConsumer != null) {
                try {
                    valueConsumer.accept(error);
                } catch (Throwable fatal) {
                    ReactiveUtilsKt.rethrowIfFatal(fatal);
                    // The original error and the handler's own failure are reported together so
                    // neither is lost.
                    RxUtilsKt.reportUndeliverable(new CompositeException(error, fatal));
                }
            } else {
                RxUtilsKt.reportUndeliverable(new OnErrorNotImplementedException(error));
            }
        } else {
            // An error arriving after termination has no handler left to receive it, so it goes to
            // the undeliverable reporter.
            RxUtilsKt.reportUndeliverable(error);
        }
        clearUpstream();
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // The upstream subscription is stored in this object's own reference, which isDisposed and
        // dispose then read.
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onNext(Object t) {
        Object current = get();
        DisposableHelper disposed = DisposableHelper.DISPOSED;
        // Only the first value is delivered: this observer is disposed before nextHandler runs, so
        // a second value finds DISPOSED and only triggers clearUpstream.
        if (current != disposed) {
            lazySet(disposed);
            try {
                this.nextHandler.accept(t);
            } catch (Throwable ex) {
                ReactiveUtilsKt.rethrowIfFatal(ex);
                RxUtilsKt.reportUndeliverable(ex);
            }
        }
        clearUpstream();
    }
}
