// Missing from the first commit; Murmur3Hasher needs it (its block mixing, UTF-8 packing and final mix).
package app.lens2;

/**
 * The steps of the 32-bit Murmur3 hash (seeded h1, blocks of four little-endian bytes) that
 * Murmur3Hasher calls.
 */
public final class Murmur3Utils {
    public static final int C1 = 0xcc9e2d51;
    public static final int C2 = 0x1b873593;

    private Murmur3Utils() {
    }

    /** The four bytes at offset, little-endian. */
    public static int getIntLE(byte[] bytes, int offset) {
        return (bytes[offset] & 0xff) | ((bytes[offset + 1] & 0xff) << 8)
                | ((bytes[offset + 2] & 0xff) << 16) | ((bytes[offset + 3] & 0xff) << 24);
    }

    public static int mixK1(int k1) {
        k1 *= C1;
        k1 = Integer.rotateLeft(k1, 15);
        k1 *= C2;
        return k1;
    }

    public static int mixH1(int h1, int k1) {
        h1 ^= k1;
        h1 = Integer.rotateLeft(h1, 13);
        h1 = h1 * 5 + 0xe6546b64;
        return h1;
    }

    /** The UTF-8 bytes of a code point past the BMP, packed little-endian (first byte lowest). */
    public static long fourByteUtf8(int codePoint) {
        return (0xf0L | (codePoint >>> 18))
                | ((0x80L | (0x3f & (codePoint >>> 12))) << 8)
                | ((0x80L | (0x3f & (codePoint >>> 6))) << 16)
                | ((0x80L | (0x3f & codePoint)) << 24);
    }

    /** The three UTF-8 bytes of a char from U+0800 on, packed little-endian. */
    public static long threeByteUtf8(char c) {
        return (0xe0L | (c >>> 12))
                | ((0x80L | (0x3f & (c >>> 6))) << 8)
                | ((0x80L | (0x3f & c)) << 16);
    }

    /** The final avalanche over h1 and the byte count, as a 32-bit hash value. */
    public static Digest finish(int h1, int length) {
        h1 ^= length;
        h1 ^= h1 >>> 16;
        h1 *= 0x85ebca6b;
        h1 ^= h1 >>> 13;
        h1 *= 0xc2b2ae35;
        h1 ^= h1 >>> 16;
        return new IntHashCode(h1);
    }
}
