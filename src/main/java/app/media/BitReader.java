package app.media;

/**
 * Reads a byte array bit by bit, most significant bit first. A NAL unit reader also steps over
 * the emulation prevention bytes (a 3 after {@code escapeZeros} zero bytes).
 */
public final class BitReader {
    public byte[] data;
    public int byteOffset;
    public int bitOffset;
    public int byteLimit;
    public final int escapeZeros;

    public BitReader(byte[] data) {
        this(data, data.length);
    }

    public BitReader(byte[] data, int limit) {
        this(data, 0, limit, 0);
    }

    public BitReader(byte[] data, int offset, int limit, int escapeZeros) {
        this.data = data;
        this.byteOffset = offset;
        this.byteLimit = limit;
        this.escapeZeros = escapeZeros;
    }

    /** The read position in bits from the start of the data. */
    public int getPosition() {
        return byteOffset * 8 + bitOffset;
    }

    public void setPosition(int position) {
        byteOffset = position / 8;
        bitOffset = position - byteOffset * 8;
        checkOffset();
    }

    /**
     * Reads numBits into buffer from offset on, most significant bit first; the bits of a last,
     * partial byte go to its top and its lower bits stay as they were.
     */
    public void readBitsToArray(byte[] buffer, int offset, int numBits) {
        int to = offset + (numBits >> 3);
        for (int i = offset; i < to; i++) {
            buffer[i] = (byte) readBits(8);
        }
        int rest = numBits & 7;
        if (rest != 0) {
            buffer[to] = (byte) ((buffer[to] & (0xFF >> rest)) | readBits(rest) << (8 - rest));
        }
    }

    public int bitsLeft() {
        return (byteLimit - byteOffset) * 8 - bitOffset;
    }

    /** Fails once the read position has passed the end of the data. */
    public void checkOffset() {
        if (byteOffset < 0 || byteOffset > byteLimit || (byteOffset == byteLimit && bitOffset != 0)) {
            throw new IllegalStateException("read past the end: " + byteOffset + "/" + byteLimit);
        }
    }

    public boolean readBit() {
        boolean bit = (data[byteOffset] & (0x80 >> bitOffset)) != 0;
        skipBits(1);
        return bit;
    }

    public void skipBit() {
        skipBits(1);
    }

    public int readBits(int numBits) {
        int value = 0;
        for (int i = 0; i < numBits; i++) {
            value = (value << 1) | (readBit() ? 1 : 0);
        }
        return value;
    }

    public void skipBits(int numBits) {
        int bits = bitOffset + numBits;
        bitOffset = bits % 8;
        for (int i = bits / 8; i > 0; i--) {
            byteOffset += isEscape(byteOffset + 1) ? 2 : 1;
        }
        if (byteOffset > byteLimit || (byteOffset == byteLimit && bitOffset != 0)) {
            throw new IllegalStateException("read past the end: " + byteOffset + "/" + byteLimit);
        }
    }

    /** Reads an unsigned Exp-Golomb code: n zero bits, a one, then n bits. */
    public int readUnsignedExpGolomb() {
        int leadingZeros = 0;
        while (!readBit()) {
            leadingZeros++;
        }
        return (1 << leadingZeros) - 1 + (leadingZeros > 0 ? readBits(leadingZeros) : 0);
    }

    /** Reads a signed Exp-Golomb code: 1, 2, 3, 4 ... stand for 1, -1, 2, -2 ... */
    public int readSignedExpGolomb() {
        int codeNum = readUnsignedExpGolomb();
        return ((codeNum + 1) / 2) * (codeNum % 2 == 0 ? -1 : 1);
    }

    /** The names that app.lens2.NalUnitUtil reads them under. */
    public int readUnsignedExpGolombCodedInt() {
        return readUnsignedExpGolomb();
    }

    public int readSignedExpGolombCodedInt() {
        return readSignedExpGolomb();
    }

    private boolean isEscape(int index) {
        if (escapeZeros == 0 || index < escapeZeros || index >= byteLimit || data[index] != 3) {
            return false;
        }
        for (int i = 1; i <= escapeZeros; i++) {
            if (data[index - i] != 0) {
                return false;
            }
        }
        return true;
    }
}
