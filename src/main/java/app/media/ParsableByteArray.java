package app.media;

/**
 * Reads big-endian values from a byte array, keeping a read position.
 */
public final class ParsableByteArray {
    public byte[] data;
    public int position;
    public int limit;

    public ParsableByteArray(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    public void seek(int position) {
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException("position " + position + " out of [0, " + limit + "]");
        }
        this.position = position;
    }

    public void skip(int bytes) {
        seek(position + bytes);
    }

    public int readInt() {
        return (data[position++] & 0xFF) << 24 | (data[position++] & 0xFF) << 16
                | (data[position++] & 0xFF) << 8 | (data[position++] & 0xFF);
    }

    public long readUnsignedInt() {
        return readInt() & 0xFFFFFFFFL;
    }

    public long readLong() {
        return readUnsignedInt() << 32 | readUnsignedInt();
    }
}
