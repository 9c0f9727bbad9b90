package app.lens2;

/** Null-safe comparison of byte strings. */
public final class ByteStrings {
    public static boolean equal(ByteString a, ByteString b) {
        return a == null ? b == null : a.equals(b);
    }

    private ByteStrings() {
    }
}
