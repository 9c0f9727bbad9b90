/*
 * Sink for a request body of known length. Each write is passed to the exchange's underlying sink,
 * while remaining counts down the bytes still owed. close checks that exactly the promised count
 * was written, then detaches the forwarding timeout and sets the exchange state. Checked
 * exceptions escape unchecked through rethrow$.
 */
package app.lens2;

import java.net.ProtocolException;

public final class FixedLengthSink implements hi2 {

    public final ForwardingTimeout timeout;

    public long remaining;

    public boolean closed;

    public final Http1Exchange connection;

    @Override
    public void W(Buffer source, long byteCount) {
        try {
            if (closed) {
                throw new IllegalStateException("closed");
            }
            common.ReactiveUtilsKt.checkBounds(source.size, 0L, byteCount);
            // Example: with remaining at 10, a write of 12 throws "expected 10 bytes but received
            // 12" before any byte is forwarded, and remaining stays 10.
            if (byteCount > remaining) {
                throw new ProtocolException(
                        "expected " + remaining + " bytes but received " + byteCount);
            }
            ((ProtoWriter2) connection.sink).write(source, byteCount);
            remaining -= byteCount;
        } catch (java.lang.Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    @Override
    public Timeout b() {
        return timeout;
    }

    @Override
    public void close() {
        try {
            if (closed) {
                return;
            }
            // closed is set before the length check. After an "unexpected end of stream" failure,
            // a second close therefore returns quietly, and the timeout and state are left
            // untouched.
            closed = true;
            if (remaining > 0) {
                throw new ProtocolException(
                        "unexpected end of stream");
            }
            connection.detachTimeout(timeout);
            connection.state = 3;
        } catch (java.lang.Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    @Override
    public void flush() {
        if (closed) {
            return;
        }
        ((ProtoWriter2) connection.sink).flush();
    }

    public FixedLengthSink(Http1Exchange connection, long remaining) {
        super();
        this.connection = connection;
        timeout = new ForwardingTimeout(((ProtoWriter2) connection.sink).timeout());
        this.remaining = remaining;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
