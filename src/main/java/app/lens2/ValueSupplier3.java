/*
 * Generic supplier with a single method returning a value of type T.
 */
package app.lens2;

public interface ValueSupplier3<T> {
    T get();
}
