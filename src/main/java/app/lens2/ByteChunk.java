/*
 * Pairs a byte array reference with an integer offset, both fixed at construction.
 */
package app.lens2;

public final class ByteChunk {
    public final byte[] bytes;
    public final int offset;

    public ByteChunk(byte[] bArr, int i) {
        this.bytes = bArr;
        this.offset = i;
    }
}
