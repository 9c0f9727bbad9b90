/*
 * Runnable wrapper that logs any throwable from its delegate at SEVERE, naming the delegate in the
 * message, and then rethrows it so the failure still reaches the caller.
 */
package app.lens2;

import app.support.DnMessages;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class LogExceptionRunnable implements Runnable {
    public static final Logger LOGGER = Logger.getLogger(LogExceptionRunnable.class.getName());
    public final Runnable delegate;

    public LogExceptionRunnable(Runnable runnable) {
        this.delegate = runnable;
    }

    @Override
    public void run() {
        try {
            this.delegate.run();
        } catch (Throwable th) {
            LOGGER.log(Level.SEVERE, DnMessages.builderOf("Exception while executing runnable ").append(this.delegate).toString(), th);
            // Unchecked exceptions and errors are rethrown unchanged. Anything else, such as a
            // checked exception thrown sneakily, is wrapped in AssertionError.
            com.google.common.base.Throwables.throwIfUnchecked(th);
            throw new AssertionError(th);
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = DnMessages.builderOf("LogExceptionRunnable(");
        builder.append(this.delegate);
        builder.append(")");
        return builder.toString();
    }
}
