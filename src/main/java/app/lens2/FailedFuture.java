/*
 * Wraps a failure cause that cannot be null; the static initializer creates one instance around an
 * ErrorWrapper and discards it.
 */
package app.lens2;

import java.util.Objects;

public final class FailedFuture {
    public final Throwable error;

    static {
        new FailedFuture(new ErrorWrapper("Failure occurred while trying to finish a future.", 0));
    }

    public FailedFuture(Throwable th) {
        Objects.requireNonNull(th);
        this.error = th;
    }
}
