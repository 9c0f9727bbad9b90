package app.media;

/**
 * Reads big-endian values from a byte array, keeping a read position.
 */
public final class ParsableByteArray {
    public byte[] data;
    public int position;
    public int limit;

    public ParsableByteArray() {
        this(new byte[0]);
    }

    public ParsableByteArray(int limit) {
        this(new byte[limit]);
    }

    public ParsableByteArray(byte[] data) {
        this(data, data.length);
    }

    public ParsableByteArray(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    /** Empties the array to hold limit bytes of its own, from position 0. */
    public void reset(int limit) {
        reset(data.length < limit ? new byte[limit] : data, limit);
    }

    /** Makes data the array, all of it readable, from position 0. */
    public void reset(byte[] data) {
        reset(data, data.length);
    }

    /** The same as {@link #reset(byte[])}. */
    public void setData(byte[] data) {
        reset(data, data.length);
    }

    public void reset(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
        position = 0;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void setLimit(int limit) {
        if (limit < 0 || limit > data.length) {
            throw new IllegalArgumentException("limit " + limit + " out of [0, " + data.length + "]");
        }
        this.limit = limit;
    }

    public void setPosition(int position) {
        seek(position);
    }

    public void skipBytes(int bytes) {
        skip(bytes);
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }

    /**
     * Reads length bytes into the start of the bit reader's array and puts the reader back at its
     * first bit, so the bytes read can then be taken apart bit by bit.
     */
    public void readInto(BitReader bitReader, int length) {
        readBytes(bitReader.data, 0, length);
        bitReader.setPosition(0);
    }

    /** Copies length bytes of source, from offset on, to the start of this array; the position is kept. */
    public void copyBytes(byte[] source, int offset, int length) {
        System.arraycopy(source, offset, data, 0, length);
    }

    /** Reads length bytes as UTF-8 text (a descriptor's language code, say). */
    public String readBytesAsString(int length) {
        String text = new String(data, position, length, java.nio.charset.StandardCharsets.UTF_8);
        position += length;
        return text;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return readUnsignedByte() << 8 | readUnsignedByte();
    }

    public int readUnsignedInt24() {
        return readUnsignedShort() << 8 | readUnsignedByte();
    }

    /** Four bytes of seven bits each, as ID3 sizes are written. */
    public int readSynchSafeInt() {
        return readUnsignedByte() << 21 | readUnsignedByte() << 14 | readUnsignedByte() << 7 | readUnsignedByte();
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

    public int readUnsignedIntToInt() {
        int result = readInt();
        if (result < 0) {
            throw new IllegalStateException("Top bit not zero: " + result);
        }
        return result;
    }

    public long readLong() {
        return readUnsignedInt() << 32 | readUnsignedInt();
    }
}
