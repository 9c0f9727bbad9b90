/*
 * Closeable, iterable sink; subclasses define how a single item is written.
 */
package app.lens2;

import java.io.Closeable;
import java.io.IOException;

public abstract class ItemSink<T> implements Iterable<T>, Closeable {
    public abstract void write(T t) throws IOException;
}
