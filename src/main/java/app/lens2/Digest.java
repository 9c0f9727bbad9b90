package app.lens2;

/** An immutable hash value: its first four bytes as an int, its length in bits and its bytes. */
public abstract class Digest {
    public abstract int hashValue();

    public abstract int byteLength();

    public abstract byte[] bytes();

    public abstract boolean matches(Digest other);
}
