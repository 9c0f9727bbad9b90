package app.lens2;

public abstract class Preconditions {
    public static final BinaryPredicate<Object, Object> IDENTITY = new CameraFactory(2);

    /**
     * Zero is rejected as well as negative values.
     */
    public static int requirePositive(int value, String name) {
        if (value > 0) {
            return value;
        }
        throw new IllegalArgumentException(name + " > 0 required but it was " + value);
    }

    /** Kotlin's check of a named non-null value (MediaUtils checks a copy's arguments with it). */
    public static void checkNotNull(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    /** Kotlin's concatenation of a prefix and a value (MediaUtils, ReflectiveAdapter: "prefix " + value). */
    public static String format(String prefix, Object value) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(prefix, value);
    }
}
