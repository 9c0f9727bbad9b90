/*
 * Generic callback interface that takes one value of type T through accept2.
 */
package app.lens2;

public interface ValueSink<T> {

    void accept2(T type);

}
