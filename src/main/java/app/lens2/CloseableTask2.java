/*
 * Combines Closeable and Runnable into one type; no member uses the type parameter T.
 */
package app.lens2;

import java.io.Closeable;

public interface CloseableTask2<T> extends Closeable, Runnable {


}
