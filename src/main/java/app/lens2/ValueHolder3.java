/*
 * Mutable box holding one value of any type, including null.
 */
package app.lens2;

public final class ValueHolder3<T> {

    public T value;

    public ValueHolder3(T value) {
        this.value = value;
    }
}
