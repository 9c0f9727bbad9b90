/*
 * Computes a value from its supplier on the first getValue and keeps it. The LazyLock.INSTANCE
 * sentinel marks an empty value, and a compare-and-set makes sure only the first result to land is
 * stored and returned.
 */
package app.lens2;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeLazy<T> implements ValueHolder4<T>, Serializable {
    public volatile ValueSupplier4<? extends T> initializer;
    public volatile Object value;
    public static final AtomicReferenceFieldUpdater<SafeLazy, Object> VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeLazy.class, Object.class, "value");

    public SafeLazy(ValueSupplier4<? extends T> valueSupplier4) {
        this.initializer = valueSupplier4;
        this.value = LazyLock.INSTANCE;
    }

    @Override
    public final boolean hasValue() {
        return value != LazyLock.INSTANCE;
    }

    @Override
    public final T getValue() {
        Object obj = this.value;
        if (obj != LazyLock.INSTANCE) {
            return (T) obj;
        }
        ValueSupplier4<? extends T> valueSupplier4 = this.initializer;
        if (valueSupplier4 != null) {
            T value = valueSupplier4.getValue2();
            // Racing threads may each run the supplier; the losers drop their result and return
            // the winner's. The initializer is cleared only after the value is set, so a null
            // initializer means the value is ready.
            if (VALUE_UPDATER.compareAndSet(this, LazyLock.INSTANCE, value)) {
                this.initializer = null;
                return value;
            }
        }
        return (T) this.value;
    }

    @Override
    public final String toString() {
        // Does not trigger computation.
        return hasValue() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
