/*
 * Pairs an id with a byte array window (offset, length), compared and hashed on all four fields.
 */
package app.lens2;

import java.util.Arrays;

public final class ByteSlice {
    public final int id;
    public final byte[] payload;
    public final int offset;
    public final int length;

    public ByteSlice(int id, byte[] payload, int offset, int length) {
        this.id = id;
        this.payload = payload;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || ByteSlice.class != o.getClass()) {
            return false;
        }
        ByteSlice buffer = (ByteSlice) o;
        // Compares whole arrays by content, bytes outside the window included, so two distinct
        // arrays with equal bytes still match.
        return id == buffer.id && offset == buffer.offset
                && length == buffer.length && Arrays.equals(payload, buffer.payload);
    }

    @Override
    public int hashCode() {
        // Mixes the same four fields with multiplier 31, so equal slices hash alike; a null
        // payload contributes 0.
        int result = id;
        result = 31 * result + Arrays.hashCode(payload);
        result = 31 * result + offset;
        result = 31 * result + length;
        return result;
    }
}
