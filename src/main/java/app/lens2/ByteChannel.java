/*
 * Declares a byte stream with capacity, position and remaining counts, timed reads, writes,
 * flushing and shutdown.
 */
package app.lens2;

public interface ByteChannel {
    int getCapacity();

    boolean isClosed();

    int getRemaining();

    int readInto(byte[] buffer, int offset, int length, int timeout);

    int getPosition();

    void flush();

    int write(byte[] buffer, int offset, int length);

    void release();

    void stop();
}
