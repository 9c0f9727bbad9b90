// Missing from the first commit; needed by DefaultLensesComponent, which hands the serialization
// helper it got from the session on to the launch data store through one.
package app.lens2;

import java.util.Objects;

/** Gives the same value on every get (Guava's Suppliers.ofInstance). */
public final class ConstantValueProvider<T> implements ValueProvider<T> {
    public final T value;

    public ConstantValueProvider(T value) {
        this.value = Objects.requireNonNull(value);
    }

    @Override
    public T get() {
        return value;
    }

    @Override
    public String toString() {
        return "Suppliers.ofInstance(" + value + ")";
    }
}
