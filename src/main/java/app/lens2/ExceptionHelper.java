/*
 * Errors from concurrent sources are merged into one shared AtomicReference without locks; once
 * terminate has swapped in the sentinel, later errors are refused, so each gathered error is
 * handed out exactly once.
 */
package app.lens2;

import com.belrorix.camerakit.internal.CompositeException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Statics for the errors that an operator gathers in an AtomicReference until it terminates;
 * TERMINATED marks a reference whose error has been taken.
 */
public final class ExceptionHelper {
    public static final Throwable TERMINATED = new Termination();

    private ExceptionHelper() {
    }

    /**
     * Error subclasses are rethrown here, runtime exceptions come back unchanged, and checked
     * throwables come back wrapped, so a caller can write throw wrapOrThrow(e).
     */
    public static RuntimeException wrapOrThrow(Throwable error) {
        if (error instanceof Error) {
            throw (Error) error;
        }
        if (error instanceof RuntimeException) {
            return (RuntimeException) error;
        }
        return new RuntimeException(error);
    }

    public static boolean addThrowable(AtomicReference<Throwable> field, Throwable exception) {
        // The loop retries whenever another thread changed the field between the get and the
        // compareAndSet.
        for (;;) {
            Throwable current = field.get();
            // False tells the caller the error arrived after termination and was not stored.
            if (current == TERMINATED) {
                return false;
            }
            // For example, a first error A is stored as is; a second error B then replaces it with
            // CompositeException(A, B).
            Throwable update = current == null ? exception : new CompositeException(current, exception);
            if (field.compareAndSet(current, update)) {
                return true;
            }
        }
    }

    public static Throwable terminate(AtomicReference<Throwable> field) {
        Throwable current = field.get();
        // Skipping getAndSet when already terminated means a repeated call just returns the
        // sentinel.
        if (current != TERMINATED) {
            current = field.getAndSet(TERMINATED);
        }
        return current;
    }

    public static String timeoutMessage(long timeout, TimeUnit unit) {
        return "The source did not signal an event for " + timeout + " " + unit.toString().toLowerCase() + " and has been terminated.";
    }

    static final class Termination extends Throwable {
        Termination() {
            super("No further exceptions");
        }

        /**
         * Returning this keeps the shared sentinel from ever capturing a stack trace.
         */
        @Override
        public Throwable fillInStackTrace() {
            return this;
        }
    }
}
