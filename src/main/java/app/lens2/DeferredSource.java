/*
 * Builds an observable whose behaviour is picked by mode each time it is subscribed. Each
 * subscription calls the stored callable once. Mode 0 sends the result as an error, mode 1 sends
 * it as a single onNext, and any other mode subscribes the observer to the returned source. A
 * callable that throws or returns null becomes an onError, after ReactiveUtilsKt.rethrowIfFatal
 * has had the chance to rethrow fatal throwables.
 */
package app.lens2;

import common.ReactiveUtilsKt;
import app.support.RxUtilsKt;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class DeferredSource<T> extends Observable<T>
{
    // 0: emits the supplied error, 1: emits the supplied value, other: subscribes to the supplied source
    public final int mode;
    /**
     * Called once per subscription; mode decides whether its result is read as an error, a value
     * or a source.
     */
    public final Callable<? extends Throwable> callable;
    
    public DeferredSource(final Callable callable, final int mode) {
        this.mode = mode;
        this.callable = callable;
    }
    
    @Override
    protected void subscribeActual(final LensObserver2 observer) {
        final com.belrorix.camerakit.internal.EmptyDisposable empty = com.belrorix.camerakit.internal.EmptyDisposable.INSTANCE;
        switch (this.mode) {
            default: {
                final Subscribable2 source;
                try {
                    final Object call = this.callable.call();
                    // A null result becomes a NullPointerException that the catch below sends
                    // through onSubscribe(empty) and onError.
                    Objects.requireNonNull(call, "The singleSupplier returned a null SingleSource");
                    source = (Subscribable2)call;
                }
                catch (Throwable error) {
                    ReactiveUtilsKt.rethrowIfFatal(error);
                    observer.onSubscribe(empty);
                    observer.onError(error);
                    return;
                }
                // On success the observer goes straight to the supplied source, which does its own
                // onSubscribe, so none is sent here.
                source.subscribe(observer);
                return;
            }
            case 1: {
                final RunnableDisposable disposable = new RunnableDisposable(Functions.NO_OP);
                // onSubscribe runs before the callable, so an observer that disposes during
                // onSubscribe never triggers the call.
                observer.onSubscribe(disposable);
                if (disposable.isDisposed()) {
                    return;
                }
                final Object value;
                try {
                    value = this.callable.call();
                    Objects.requireNonNull(value, "The callable returned a null value");
                }
                catch (Throwable error) {
                    ReactiveUtilsKt.rethrowIfFatal(error);
                    if (!disposable.isDisposed()) {
                        observer.onError(error);
                    }
                    else {
                        // The observer was already disposed and gets no signal, so the error goes
                        // to RxUtilsKt.reportUndeliverable instead.
                        RxUtilsKt.reportUndeliverable(error);
                    }
                    return;
                }
                if (!disposable.isDisposed()) {
                    observer.onNext(value);
                }
                return;
            }
            case 0: {
                Throwable error;
                try {
                    final Object call = this.callable.call();
                    // Example: a callable returning null yields a NullPointerException with this
                    // message, and the catch then delivers that exception as the error.
                    Objects.requireNonNull(call, "Callable returned null throwable. Null values are generally not allowed in 2.x operators and sources.");
                    error = (Throwable)call;
                }
                catch (Throwable failure) {
                    error = failure;
                    ReactiveUtilsKt.rethrowIfFatal(error);
                }
                observer.onSubscribe(empty);
                observer.onError(error);
                return;
            }
        }
    }
}
