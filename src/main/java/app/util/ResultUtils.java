// Missing from the first commit; app/camera/ar's OutputSizeTask needs it: runs an action on a
// value (the image processor) once another thread has set it.
package app.util;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

public final class ResultUtils {
    private static final long POLL_MS = 5L;

    private ResultUtils() {
    }

    /**
     * Waits until the target holds a value, then runs the action on it once. An interrupt (the
     * screen going away) ends the wait, and the action never runs.
     */
    public static <T> void dispatch(AtomicReference<T> target, Function1<? super T, ?> action) {
        while (!Thread.currentThread().isInterrupted()) {
            T value = target.get();
            if (value != null) {
                action.invoke(value);
                return;
            }
            try {
                Thread.sleep(POLL_MS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
