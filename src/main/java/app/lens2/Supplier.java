/*
 * Generic interface whose get returns a value of type T without taking arguments.
 */
package app.lens2;

public interface Supplier<T> {
    T get();
}
