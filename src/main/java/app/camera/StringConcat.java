package app.camera;

// Missing from the first commit; EofAwareSource needs it: the text followed by the number, for
// its "byteCount < 0: " message.
public final class StringConcat {
    private StringConcat() {
    }

    public static String withLong(String prefix, long value) {
        return prefix + value;
    }
}
