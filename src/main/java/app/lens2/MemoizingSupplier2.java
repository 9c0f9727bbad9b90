/*
 * Thread-safe lazy wrapper that calls its delegate at most once per instance and then returns the
 * stored value. The volatile flag is written after the value, so a thread that sees the flag set
 * also sees the value without taking the lock. A null result is remembered too.
 */
package app.lens2;

import app.support.DnMessages;
import java.io.Serializable;
import java.util.Objects;

public class MemoizingSupplier2<T> implements ValueProvider<T>, Serializable {
    public final ValueProvider<T> delegate;
    /**
     * Transient, so a deserialized copy starts uninitialized and calls the delegate again.
     */
    public transient T value;
    public transient volatile boolean initialized;

    public MemoizingSupplier2(final ValueProvider<T> delegate) {
        this.delegate = Objects.requireNonNull(delegate);
    }

    @Override
    public T get() {
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    final T value = this.delegate.get();
                    this.value = value;
                    this.initialized = true;
                    return value;
                }
            }
        }
        return this.value;
    }

    @Override
    public String toString() {
        final StringBuilder sb = DnMessages.startBuilder("Suppliers.memoize(");
        // Before the first get the delegate is shown; after it, the remembered value is shown.
        final Object value = this.initialized ? DnMessages.startBuilder("<supplier that returned ").append(this.value).append(">").toString() : this.delegate;
        sb.append(value);
        sb.append(")");
        return sb.toString();
    }
}
