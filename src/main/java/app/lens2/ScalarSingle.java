package app.lens2;

import app.lens2.hp2;
import app.lens2.sl2;

public final class ScalarSingle<T> extends hp2<T> implements ResultCallable<T> {
    public final T value;

    @Override
    public T call() {
        return this.value;
    }

    @Override
    public void subscribeActual(final LensObserver2<? super T> observer) {
        sl2 subscription = new sl2<>(observer, this.value);
        observer.onSubscribe(subscription);
        subscription.run();
    }

    public ScalarSingle(final T value) {
        this.value = value;
    }
}
