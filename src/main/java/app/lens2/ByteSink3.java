/*
 * Closeable byte output that reports its length and position, accepts a limit and writes slices of
 * arrays.
 */
package app.lens2;

import java.io.Closeable;

public interface ByteSink3 extends Closeable {
    @Override
    void close();

    int getLength();

    int getPosition();

    ByteSink3 setLimit(int limit);

    void write(byte[] buffer, int offset, int length);
}
