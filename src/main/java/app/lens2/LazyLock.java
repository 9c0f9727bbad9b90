package app.lens2;

/**
 * The sentinel of the SDK's generated DI code: a scoped field holds a fresh LazyLock (also the
 * lock its first build synchronizes on) until its value is built; {@link #INSTANCE} is the
 * shared "not computed yet" value of the lazy holders.
 */
public final class LazyLock {

    public static final LazyLock INSTANCE = new LazyLock();

    /**
     * Called once a scoped value is built, with what the field holds now: a field that no longer
     * holds a sentinel was set by a recursive call while building, which must have returned the
     * same value.
     */
    public static Object reentrantCheck(Object current, Object value) {
        if (!(current instanceof LazyLock) && current != value) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + value + ". This is likely due to a circular dependency.");
        }
        return value;
    }
}
