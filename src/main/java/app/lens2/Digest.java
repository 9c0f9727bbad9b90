package app.lens2;

/** An immutable hash value: its first four bytes as an int, its length in bits and its bytes. */
public abstract class Digest {
    /** The lower-case hex digits a hash value is written with (Murmur128Hasher reads it). */
    public static final char[] hexDigits = "0123456789abcdef".toCharArray();

    public abstract int hashValue();

    public abstract int byteLength();

    public abstract byte[] bytes();

    public abstract boolean matches(Digest other);

    /** The bytes as lower-case hex, two digits a byte in order (the form cache file names and keys take). */
    @Override
    public String toString() {
        byte[] bytes = bytes();
        StringBuilder sb = new StringBuilder(2 * bytes.length);
        for (byte b : bytes) {
            sb.append(hexDigits[(b >> 4) & 0xf]).append(hexDigits[b & 0xf]);
        }
        return sb.toString();
    }
}
