/*
 * Generic supplier interface with a single get2 method returning a value.
 */
package app.lens2;

public interface ValueSupplier2<T> {
    T get2();
}
