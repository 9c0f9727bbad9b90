/*
 * Error-handling helpers for reactive code. They collect errors in an AtomicReference until a
 * TERMINATED sentinel closes it, rethrow non-Exception throwables, wrap checked ones, and build
 * timeout messages.
 */
package app.lens2;

import app.support.DnMessages;

import com.belrorix.camerakit.internal.CompositeException;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public abstract class ThrowableUtils {
    public static final Throwable TERMINATED = new NoFurtherExceptionsException();

    /**
     * The generic cast lets Errors and other non-Exception throwables escape without a throws
     * clause. Exceptions are returned to the caller instead.
     */
    public static <E extends Throwable> Exception throwIfThrowable(Throwable error) throws E {
        if (!(error instanceof Exception)) {
            throw (E) error;
        }
        return (Exception) error;
    }

    public static String timeoutMessage(long timeout, TimeUnit timeUnit) {
        // For example, 5 and SECONDS give "The source did not signal an event for 5 seconds and
        // has been terminated."
        StringBuilder builder = DnMessages.start("The source did not signal an event for ").append(timeout).append(" ");
        builder.append(timeUnit.toString().toLowerCase());
        builder.append(" and has been terminated.");
        return builder.toString();
    }

    public static <T> boolean addThrowable(AtomicReference<Throwable> atomicReference, Throwable error) {
        Throwable current;
        do {
            current = atomicReference.get();
            // Once terminated, the reference refuses new errors and this returns false.
            if (current == TERMINATED) {
                return false;
            }
        } while (!atomicReference.compareAndSet(current, current == null ? error : new CompositeException(current, error)));
        return true;
    }

    public static <T> Throwable terminate(AtomicReference<Throwable> atomicReference) {
        Throwable result;
        Throwable current = atomicReference.get();
        Throwable terminated = TERMINATED;
        // getAndSet returns the errors gathered so far; if the reference is already terminated,
        // TERMINATED itself is returned.
        if (current != terminated) {
            result = atomicReference.getAndSet(terminated);
        } else {
            result = current;
        }
        return result;
    }

    public static RuntimeException wrapOrThrow(Throwable error) {
        if (error instanceof Error) {
            throw (Error) error;
        }
        if (error instanceof RuntimeException) {
            return (RuntimeException) error;
        }
        // Other throwables are wrapped so callers can throw the result as unchecked.
        return new RuntimeException(error);
    }
}
