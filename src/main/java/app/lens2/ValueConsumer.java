/*
 * Single-method callback that receives one value and returns nothing.
 */
package app.lens2;

public interface ValueConsumer<T> {
    void accept(T t);
}
