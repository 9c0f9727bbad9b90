package app.lens2;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A relay that keeps the latest value: G0() reads it, c() sets it and passes it on, and a new
 * observer gets it first.
 */
public class ValueItem<T> extends Relay<T> {
    public final AtomicReference<T> u = new AtomicReference<>();

    @Override
    protected synchronized void subscribeActual(LensObserver2<? super T> observer) {
        T current = u.get();
        super.subscribeActual(observer);
        if (current != null) {
            observer.onNext(current);
        }
    }

    public T G0() {
        return u.get();
    }

    public synchronized void c(T value) {
        u.set(value);
        onNext(value);
    }
}
