/*
 * Throwable with a fixed message that skips capturing a stack trace, so creating one is cheap.
 */
package app.lens2;

public final class NoFurtherExceptionsException extends Throwable {
    public NoFurtherExceptionsException() {
        super("No further exceptions");
    }

    @Override
    public Throwable fillInStackTrace() {
        return this;
    }
}
