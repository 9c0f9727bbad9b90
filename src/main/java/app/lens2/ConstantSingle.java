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
    public void subscribeActual(Subscriber<? super T> s) {
        s.onSubscribe(new ScalarSubscription<>(s, this.value));
    }
}
