/*
 * Flowable whose source is produced by a Callable at subscribe time rather than at construction.
 * With variant 0 the callable supplies a publisher, and the subscriber is attached to it. Any
 * other variant treats the callable's result as an error to signal. Each subscription calls the
 * callable again.
 */
package app.lens2;

import common.ReactiveUtilsKt;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class DeferredPublisher<T> extends Flowable<T> {
    // 0 subscribes to the supplied publisher; any other value signals the supplied error.
    public final int variant;
    public final Callable<? extends Subscribable<? extends T>> supplier;

    public DeferredPublisher(Callable callable, int variant) {
        this.variant = variant;
        this.supplier = callable;
    }


    @Override
    public void subscribeActual(Subscriber2 subscriber) {
        Subscribable publisher;
        Throwable error;
        com.belrorix.camerakit.internal.EmptySubscription empty = com.belrorix.camerakit.internal.EmptySubscription.INSTANCE;
        switch (variant) {
            case 0:
                try {
                    Object call = this.supplier.call();
                    // A null publisher becomes a NullPointerException, which is handled like any
                    // other failure below.
                    Objects.requireNonNull(call, "The publisher supplied is null");
                    publisher = (Subscribable) call;
                } catch (Throwable throwable) {
                    // Fatal errors are rethrown; any other error is signalled after an empty
                    // subscription, since onError must follow onSubscribe.
                    ReactiveUtilsKt.rethrowIfFatal(throwable);
                    subscriber.onSubscribe(empty);
                    subscriber.onError(throwable);
                    return;
                }
                // This call is outside the try, so an exception thrown while subscribing is not
                // turned into onError here.
                publisher.subscribe(subscriber);
                return;
            default:
                try {
                    Object call = this.supplier.call();
                    Objects.requireNonNull(call, "Callable returned null throwable. Null values are generally not allowed in 2.x operators and sources.");
                    error = (Throwable) call;
                } catch (Throwable thrown) {
                    // If the callable itself throws, that throwable is delivered instead.
                    error = thrown;
                    ReactiveUtilsKt.rethrowIfFatal(error);
                }
                subscriber.onSubscribe(empty);
                subscriber.onError(error);
                return;
        }
    }
}
