/*
 * Base for an HTTP response body source that reads through the exchange's buffered source, counts
 * bytes delivered and finishes the exchange. The constructor wraps the source's timeout in a
 * ForwardingTimeout, which timeout() returns; finishExchange detaches it, moves the exchange state
 * from 5 to 6 and reports the outcome to any listener. A read failing with an IOException finishes
 * the exchange as failed before rethrowing.
 */
package app.lens2;

import java.io.IOException;

public abstract class AbstractHttpSource implements StreamSource {
    public boolean closed;
    public long bytesRead;
    public final Http1Exchange connection;
    public final ForwardingTimeout timeout;

    @Override
    public Timeout timeout() {
        return this.timeout;
    }

    public AbstractHttpSource(Http1Exchange exchange, CodecUtils codecUtils) {
        this.connection = exchange;
        this.timeout = new ForwardingTimeout(((BufferedSource) exchange.source).timeout());
        this.bytesRead = 0L;
    }

    public final void finishExchange(boolean success, IOException iOException) {
        // State 6 means already finished, so repeat calls do nothing; any state other than 5 or 6
        // throws.
        if (this.connection.state == 6) {
            return;
        }
        if (this.connection.state == 5) {
            this.connection.detachTimeout(this.timeout);
            this.connection.state = 6;
            ExchangeAllocation listener = (ExchangeAllocation) this.connection.listener;
            if (listener != null) {
                // The first argument is the negation of success, so a failed read reports true,
                // with the bytes counted so far.
                listener.streamFinished(success ? false : true, this.connection, this.bytesRead, iOException);
                return;
            }
            return;
        }
        throw new IllegalStateException("state: " + this.connection.state);
    }

    @Override
    public long read(Buffer sink, long byteCount) {
        try {
            long readCount = ((BufferedSource) this.connection.source).read(sink, byteCount);
            // Only positive counts add to bytesRead; zero or negative results are returned without
            // changing it.
            if (readCount > 0) {
                this.bytesRead += readCount;
            }
            return readCount;
        } catch (Exception e) {
            if (e instanceof IOException) {
                finishExchange(false, (IOException) e);
            }
            // Other exceptions skip finishExchange; every exception is rethrown as is, checked or
            // not.
            throw AbstractHttpSource.<RuntimeException>rethrowUnchecked(e);
        }
    }

    // Rethrows the exception as is, without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
