package app.lens2;

/**
 * An observer made of two callbacks, one for the items and one for the error (NetworkStatusManager
 * subscribes its config streams with it): a LambdaObserver whose completion only clears the
 * upstream. A failing onNext callback disposes the upstream and hands the failure to the error
 * callback.
 */
public final class ConsumerPair<T> extends LambdaObserver<T> {
    public ConsumerPair(ValueConsumer<? super T> onNext, ValueConsumer<? super Throwable> onError) {
        super(onNext, onError, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER);
    }
}
