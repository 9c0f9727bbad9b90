/*
 * Wraps a StreamSource so that every read and close runs under a TimeoutWatchdog. Each call
 * schedules the watchdog and then delegates to the wrapped source. Afterwards it calls
 * CollectionsCtaFactory.removeFromPool with TimeoutWatchdog.idleLock and this watchdog, and that
 * result decides whether the call counts as timed out. When it is true, an IOException from the
 * delegate is replaced by the watchdog's timeout exception, and a call that returned normally
 * still fails with one. timeout() returns the same watchdog that guards the calls.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;
import drawing.CollectionsCtaFactory;

import java.io.IOException;

public final class AsyncTimeoutSource implements StreamSource {
    public final TimeoutWatchdog asyncTimeout;
    public final StreamSource source;

    @Override
    public Timeout timeout() {
        return asyncTimeout;
    }

    @Override
    public void close() {
        try {
            TimeoutWatchdog asyncTimeout = this.asyncTimeout;
            // Scheduling comes before the delegate call so that the close itself is covered by the
            // watchdog.
            asyncTimeout.scheduleTimeout();
            try {
                try {
                    source.close();
                } catch (IOException e) {
                    // A true result turns the delegate's IOException into the watchdog's timeout
                    // exception, with the original passed as its argument. A false result rethrows
                    // the original unchanged.
                    throw CollectionsCtaFactory.removeFromPool(TimeoutWatchdog.idleLock, asyncTimeout) ? asyncTimeout.newTimeoutException(e) : e;
                }
            } catch (Throwable e) {
                // Runtime exceptions and errors from the delegate also pass through the same check
                // before they propagate. Here the check's result is ignored and the original
                // throwable is rethrown.
                CollectionsCtaFactory.removeFromPool(TimeoutWatchdog.idleLock, asyncTimeout);
                throw e;
            }
            // Reached only when the delegate finished without throwing. A true result still fails
            // the call, with a timeout exception built from a null argument.
            if (CollectionsCtaFactory.removeFromPool(TimeoutWatchdog.idleLock, asyncTimeout)) {
                throw asyncTimeout.newTimeoutException(null);
            }
        } catch (Throwable undeclared) {
            // Lets the checked exceptions raised above leave a method whose signature declares
            // none.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public long read(Buffer sink, long byteCount) {
        try {
            Intrinsics.checkNotNullParameter(sink, "sink");
            TimeoutWatchdog asyncTimeout = this.asyncTimeout;
            asyncTimeout.scheduleTimeout();
            long read;
            try {
                try {
                    // keeps the IOException handler reachable for the compiler
                    if (false) {
                        throw (IOException) null;
                    }
                    read = source.read(sink, byteCount);
                } catch (IOException e) {
                    throw CollectionsCtaFactory.removeFromPool(TimeoutWatchdog.idleLock, asyncTimeout) ? asyncTimeout.newTimeoutException(e) : e;
                }
            } catch (Throwable e) {
                CollectionsCtaFactory.removeFromPool(TimeoutWatchdog.idleLock, asyncTimeout);
                throw e;
            }
            // As in close, a read that returned normally is still turned into a timeout exception
            // when the check is true. Otherwise the delegate's byte count is returned.
            if (CollectionsCtaFactory.removeFromPool(TimeoutWatchdog.idleLock, asyncTimeout)) {
                throw asyncTimeout.newTimeoutException(null);
            }
            return read;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public AsyncTimeoutSource(TimeoutWatchdog asyncTimeout, StreamSource source) {
        this.asyncTimeout = asyncTimeout;
        this.source = source;
    }

    @Override
    public String toString() {
        return DnMessages.create("AsyncTimeout.source(").append(source).append(')').toString();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
