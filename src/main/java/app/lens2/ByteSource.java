/*
 * Abstract base for values that can turn themselves into bytes.
 */
package app.lens2;

public abstract class ByteSource<T> {
    public abstract byte[] toBytes();
}
