/*
 * Abstract receiver for a slice of a byte array given by an offset and a length.
 */
package app.lens2;

public abstract class ByteArrayConsumer {
    public ByteArrayConsumer(int i) {
    }

    public abstract void consume(byte[] buffer, int offset, int length);
}
