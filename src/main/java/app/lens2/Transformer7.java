/*
 * Generic interface with a one-argument conversion and a no-argument getter.
 */
package app.lens2;

public interface Transformer7<T> {

    T convert(Object input);

    T get();
}
