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

    /** A relay that starts out holding the value, so its first observers get it at once. */
    public static <T> ValueItem<T> createDefault(T defaultValue) {
        java.util.Objects.requireNonNull(defaultValue, "defaultValue is null");
        ValueItem<T> relay = new ValueItem<>();
        relay.u.set(defaultValue);
        return relay;
    }

    /**
     * A value pushed with onNext (accept, or through serialized()) is kept as the latest too, as
     * c() keeps it; before, only c() stored it and later observers missed the others.
     */
    @Override
    public synchronized void onNext(T value) {
        java.util.Objects.requireNonNull(value, "onNext called with null. Null values are generally not allowed in 2.x operators and sources.");
        u.set(value);
        super.onNext(value);
    }

    public T G0() {
        return u.get();
    }

    public synchronized void c(T value) {
        u.set(value);
        onNext(value);
    }
}
