/*
 * Calls the wrapped ValueProvider on the first get that completes and returns that cached result
 * afterwards, using double-checked locking on this instance.
 */
package app.lens2;

import java.util.Objects;

public class MemoizingSupplier<T> implements ValueProvider<T> {
    public volatile ValueProvider<T> delegate;
    public volatile boolean initialized;
    public T value;

    public MemoizingSupplier(ValueProvider<T> delegate) {
        this.delegate = Objects.requireNonNull(delegate);
    }

    @Override
    public T get() {
        if (!initialized) {
            synchronized (this) {
                // Rechecked under the lock, so a thread that waited does not call the delegate
                // again. value is written before the volatile initialized flag, so a reader that
                // sees true also sees value. A null result is cached like any other. If
                // delegate.get throws, initialized stays false and the next get tries again.
                if (!initialized) {
                    T result = delegate.get();
                    value = result;
                    initialized = true;
                    // Dropping the delegate releases it for garbage collection and tells toString
                    // to show the cached value instead.
                    delegate = null;

                    return result;
                }
            }
        }

        return value;
    }

    @Override
    public String toString() {
        Object shown = delegate;
        StringBuilder stringBuilder = new StringBuilder();
        if (shown == null) {
            StringBuilder stringBuilder2 = new StringBuilder();
            stringBuilder2.append("<supplier that returned ");
            stringBuilder2.append(value);
            stringBuilder2.append('>');
            shown = stringBuilder2.toString();
        }

        stringBuilder.append("Suppliers.memoize(");
        stringBuilder.append(shown);
        stringBuilder.append(')');

        return stringBuilder.toString();
    }
}
