/*
 * Supplies a value of type T on demand through get().
 */
package app.lens2;

public interface ValueProvider2<T> {
    T get();
}
