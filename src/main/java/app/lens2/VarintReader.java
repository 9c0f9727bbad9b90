/*
 * Reads a variable-length integer of one to eight bytes, whose length comes from the highest set
 * bit of its first byte. readVarint pulls bytes from BufferedInput, gets the length from
 * findLengthMask and builds the value with decodeVarint. readState and vintLength carry a partly
 * read value from one call to the next.
 */
package app.lens2;

import java.io.IOException;

public final class VarintReader {
    private static final int STATE_NOT_STARTED = 0;
    private static final int STATE_BEGUN = 1;

    public static final long[] VARINT_MASKS = new long[]{0x80L, 0x40L, 0x20L, 0x10L, 0x8L, 0x4L, 0x2L, 0x1L};

    public final byte[] buffer = new byte[8];

    /**
     * If the second readFully throws, readState stays STATE_BEGUN and the first byte stays in
     * buffer, so the next call skips re-reading it and retries the remaining bytes.
     */
    public int readState;
    public int vintLength;

    public long readVarint(BufferedInput input, boolean allowEndOfInput, boolean removeLengthMask, int maximumAllowedLength)
            throws IOException, InterruptedException {
        if (readState == STATE_NOT_STARTED) {
            if (!input.readFully(buffer, 0, 1, allowEndOfInput)) {
                // The first byte could not be read.
                return -1;
            }
            vintLength = findLengthMask(buffer[0] & 0xFF);
            if (vintLength == -1) {
                throw new IllegalStateException("No valid varint length mask found");
            }
            readState = STATE_BEGUN;
        }
        // Returns -2 when the length is over the limit. The first byte has already been consumed
        // by then, and the state is reset.
        if (vintLength > maximumAllowedLength) {
            // The encoded length exceeds the allowed maximum.
            readState = STATE_NOT_STARTED;
            return -2;
        }
        if (vintLength != 1) {
            input.readFully(buffer, 1, vintLength - 1, false);
        }
        readState = STATE_NOT_STARTED;
        return decodeVarint(buffer, vintLength, removeLengthMask);
    }

    /**
     * Scans from the top bit down. For 0x41, bit 0x80 is clear and bit 0x40 is set, so the length
     * is 2. A zero byte matches no mask and yields -1.
     */
    public static int findLengthMask(int firstByte) {
        for (int i = 0; i < VARINT_MASKS.length; i++) {
            if ((firstByte & VARINT_MASKS[i]) != 0) {
                return i + 1;
            }
        }
        return -1;
    }

    public static long decodeVarint(byte[] varintBytes, int vintLength, boolean removeLengthMask) {
        // The first byte carries the length mask, which is optionally cleared.
        long value = varintBytes[0] & 0xFF;
        if (removeLengthMask) {
            // Example: the bytes 0x41 0x23 with mask removal give 0x41 & ~0x40 = 0x01, then 0x01
            // << 8 | 0x23 = 0x0123 = 291. Without mask removal, the same bytes give 0x4123.
            value &= ~VARINT_MASKS[vintLength - 1];
        }
        // Fill in the rest of the bits.
        for (int i = 1; i < vintLength; i++) {
            value <<= 8;
            value |= varintBytes[i] & 0xFF;
        }
        return value;
    }
}
