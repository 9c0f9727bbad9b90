/*
 * Holds one value behind volatile reads and writes: accept replaces it and getValue2 returns the
 * latest write.
 */
package app.lens2;

public final class ValueCell<T> implements ValueSupplier4<T>, ValueConsumer<T> {
    public volatile T value;

    public ValueCell(T value) {
        this.value = value;
    }

    @Override
    public void accept(T value) {
        this.value = value;
    }

    @Override
    public T getValue2() {
        return this.value;
    }
}
