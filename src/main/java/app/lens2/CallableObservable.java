/*
 * Observable that runs a Callable once per subscription and emits its single non-null result, or
 * an error, to the observer; call() returns the same value synchronously.
 */
package app.lens2;

import common.ReactiveUtilsKt;
import app.support.RxUtilsKt;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class CallableObservable<T> extends Observable<T> implements Callable<T> {
    public final Callable<? extends T> callable;

    @Override
    public void subscribeActual(LensObserver2<? super T> observer) {
        ValueQueueSubscriber subscriber = new ValueQueueSubscriber<>(observer);
        // onSubscribe comes first so the observer can dispose before the callable runs; a disposed
        // subscriber skips the call entirely.
        observer.onSubscribe(subscriber);
        if (!subscriber.isDisposed()) {
            Object call;
            try {
                call = this.callable.call();
                // A null result throws here and takes the same error path as a failed call.
                Objects.requireNonNull(call, "Callable returned null");
            } catch (Throwable th) {
                // Fatal throwables are rethrown. Others go to onError, or to reportUndeliverable
                // when the observer disposed while the call was running.
                ReactiveUtilsKt.rethrowIfFatal(th);
                if (!subscriber.isDisposed()) {
                    observer.onError(th);
                } else {
                    RxUtilsKt.reportUndeliverable(th);
                }
                return;
            }
            subscriber.emitValue(call);
        }
    }

    @Override
    public T call() throws Exception {
        T call = this.callable.call();
        Objects.requireNonNull(call, "The callable returned a null value");
        return call;
    }

    public CallableObservable(Callable<? extends T> callable2) {
        this.callable = callable2;
    }
}
