/*
 * Value holder whose hasValue is always true. The no-argument constructor leaves value null with
 * $type 1, and the one-argument constructor stores the given object with $type 0.
 */
package app.lens2;

import java.io.Serializable;

public final class LazyValue2<T> implements ValueHolder4<T>, Serializable {
    public final int $type;
    public T value;

    public LazyValue2() {
        this.$type = 1;
    }

    public LazyValue2(Object v) {
        this.$type = 0;
        // The cast is unchecked, so a wrong type surfaces only where the value is later used.
        this.value = (T) v;
    }

    @Override
    public String toString() {
        // Both branches print the same field, either through getValue or directly.
        switch (this.$type) {
            case 0:
                return String.valueOf(getValue());
            default:
                return String.valueOf(this.value);
        }
    }

    @Override
    public boolean hasValue() {
        return true;
    }

    @Override
    public T getValue() {
        return this.value;
    }
}
