/*
 * Flowable that runs a Callable once per subscription and emits its single result, or fails with a
 * NullPointerException when the callable returns null. call() returns the same null-checked value
 * to synchronous callers.
 */
package app.lens2;

import common.ReactiveUtilsKt;
import app.support.RxUtilsKt;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class CallableObservable3<T> extends Flowable<T> implements Callable<T> {
    public final Callable<? extends T> callable;

    @Override
    public T call() throws Exception {
        return Objects.requireNonNull(callable.call(), "The callable returned a null value");
    }

    @Override
    public void subscribeActual(Subscriber2<? super T> subscriber) {
        ValueSubscription<T> vs = new ValueSubscription<>(subscriber);
        // The subscription is handed over before the callable runs, so the subscriber can already
        // cancel while the value is being computed.
        subscriber.onSubscribe(vs);
        T value;
        try {
            value = Objects.requireNonNull(callable.call(), "The callable returned a null value");
        }
        catch (Throwable e) {
            ReactiveUtilsKt.rethrowIfFatal(e);
            // When the subscription's state reads 4, the error goes to the global
            // undeliverable-error hook instead of to onError.
            if (vs.get() == 4) {
                RxUtilsKt.reportUndeliverable(e);
            } else {
                subscriber.onError(e);
            }
            return;
        }
        vs.emitValue(value);
    }

    public CallableObservable3(Callable<? extends T> callable) {
        this.callable = callable;
    }
}
