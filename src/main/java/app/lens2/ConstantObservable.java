/*
 * For each subscription, wraps the subscriber in a new FirstOrDefaultObserver carrying the stored
 * index, value and delayError flag, and subscribes that wrapper to the upstream source.
 */
package app.lens2;

public final class ConstantObservable<T> extends SourceOperator2<T, T> {
    public final boolean delayError;
    public final T value;
    public final long index;

    public ConstantObservable(Subscribable2<T> subscribable, long index, T value, boolean delayError) {
        super(subscribable);
        this.value = value;
        this.index = index;
        this.delayError = delayError;
    }

    @Override
    public void subscribeActual(LensObserver2<? super T> observer) {
        this.source.subscribe(new FirstOrDefaultObserver<>(observer, this.index, this.value, this.delayError));
    }
}
