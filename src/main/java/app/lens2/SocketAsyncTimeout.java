/*
 * Handles a timeout watchdog firing for one of two targets fixed by the constructor used: an
 * Http2Stream in mode 0 or a Socket in mode 1. On timeout a stream is closed later with a CANCEL
 * error code, while a socket is closed at once and close failures are logged at WARNING. Both
 * modes build the same SocketTimeoutException, chaining any given cause. exitAndThrowIfTimedOut
 * throws a SocketTimeoutException when removeFromPool on the shared idleLock returns true.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MediaUtils;
import okhttp3.internal.http2.ErrorCode;
import drawing.CollectionsCtaFactory;
import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public class SocketAsyncTimeout
        extends
        TimeoutWatchdog {
    public final int mode;
    /**
     * Holds either the Http2Stream or the Socket; mode says which cast is valid.
     */
    public final Object target;

    public SocketAsyncTimeout(Http2Stream stream) {
        this.mode = 0;
        this.target = stream;
    }

    @Override
    public IOException newTimeoutException(IOException cause) {
        SocketTimeoutException socketTimeoutException;
        switch (this.mode) {
            case 0:
                socketTimeoutException = new SocketTimeoutException("timeout");
                // A null cause leaves the exception without a cause instead of passing null to
                // initCause.
                if (cause != null) {
                    socketTimeoutException.initCause(cause);
                }
                return socketTimeoutException;
            default:
                socketTimeoutException = new SocketTimeoutException("timeout");
                if (cause != null) {
                    socketTimeoutException.initCause(cause);
                }
                return socketTimeoutException;
        }
    }

    @Override
    public void timedOut() {
        switch (this.mode) {
            case 0:
                ((Http2Stream) this.target).closeLater(ErrorCode.CANCEL);
                return;
            default:
                try {
                    ((Socket) this.target).close();
                    return;
                } catch (Exception e) {
                    // Any exception from close is logged together with the socket and not
                    // rethrown.
                    OkioLogging.LOGGER.log(Level.WARNING, "Failed to close timed out socket " + ((Socket) this.target), e);
                    return;
                } catch (AssertionError e2) {
                    // An AssertionError is swallowed only when isSocketNameFailure accepts it; all
                    // others are rethrown.
                    if (MediaUtils.isSocketNameFailure(e2)) {
                        OkioLogging.LOGGER.log(Level.WARNING, "Failed to close timed out socket " + ((Socket) this.target), e2);
                        return;
                    }
                    throw e2;
                }
        }
    }

    public SocketAsyncTimeout(Socket socket) {
        this.mode = 1;
        this.target = socket;
    }

    public void exitAndThrowIfTimedOut() {
        if (CollectionsCtaFactory.removeFromPool(TimeoutWatchdog.idleLock, this)) {
            // sneakyThrow throws by itself, so this throw only satisfies the compiler and lets a
            // checked exception leave a method that declares none.
            throw sneakyThrow(new SocketTimeoutException("timeout"));
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the Throwable passed in is thrown unchanged.
        throw (T) thrown;
    }
}
