/*
 * Emits one fixed value to each subscriber through its own SingleValueSubscription2, and also
 * hands the same value out synchronously through call().
 */
package app.lens2;

public final class ConstantSingle<T> extends Flowable<T> implements ResultCallable<T> {

    public final T value;

    public ConstantSingle(T value) {
        this.value = value;
    }

    @Override
    public T call() {
        return this.value;
    }

    @Override
    public void subscribeActual(Subscriber2<? super T> s) {
        s.onSubscribe(new SingleValueSubscription2<>(s, this.value));
    }
}
