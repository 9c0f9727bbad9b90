package app.egl;

/** The one lock that EGL object creation and destruction are serialized on, process-wide. */
public final class EglLockUtil {
    public static final EglLockUtil INSTANCE = new EglLockUtil();

    private static final Object LOCK = new Object();

    private EglLockUtil() {
    }

    public static Object getLock() {
        return LOCK;
    }
}
