/*
 * Shared zero-length byte array for callers that need an empty buffer without allocating one.
 */
package app.lens2;

public abstract class EmptyBytes {

    public static final byte[] EMPTY = new byte[0];
}
