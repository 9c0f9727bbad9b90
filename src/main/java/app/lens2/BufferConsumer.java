/*
 * Callback that receives a buffer, its valid size and its format.
 */
package app.lens2;

public interface BufferConsumer<T> {
   void accept(T data, int size, AudioFormat<T> format);
}
