/*
 * Generic provider interface whose single get method returns a T.
 */
package app.lens2;

public interface ValueProvider<T> {
   T get();
}
