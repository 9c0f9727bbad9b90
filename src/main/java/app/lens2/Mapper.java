/*
 * Single-method function from a value of type F to a value of type T.
 */
package app.lens2;

public interface Mapper<F, T> {
    T apply(F f);
}
