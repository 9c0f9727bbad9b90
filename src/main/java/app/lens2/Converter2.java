/*
 * Single-method contract that turns a value of type F into a T.
 */
package app.lens2;

public interface Converter2<F, T> {
    T convert(F f);
}
