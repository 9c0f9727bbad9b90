package app.lens2;

/** An immutable hash value: its first four bytes as an int, its length in bits and its bytes. */
public abstract class Digest {
    /** The lower-case hex digits a hash value is written with (Murmur128Hasher reads it). */
    public static final char[] hexDigits = "0123456789abcdef".toCharArray();

    public abstract int hashValue();

    public abstract int byteLength();

    public abstract byte[] bytes();

    public abstract boolean matches(Digest other);
}
