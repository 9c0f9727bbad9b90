package app.lens2;

import java.net.ProtocolException;

public final class FixedLengthSink implements hi2 {

    public final gg_2 timeout;

    public long remaining;

    public boolean closed;

    public final w20 connection;

    @Override
    public void W(nt3 source, long byteCount) {
        try {
            if (closed) {
                throw new IllegalStateException("closed");
            }
            h6_2.j(source.v_3, 0L, byteCount);
            if (byteCount > remaining) {
                throw new ProtocolException(
                        "expected " + remaining + " bytes but received " + byteCount);
            }
            ((w04) connection.y).W(source, byteCount);
            remaining -= byteCount;
        } catch (java.lang.Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    @Override
    public ce3 b() {
        return timeout;
    }

    @Override
    public void close() {
        try {
            if (closed) {
                return;
            }
            closed = true;
            if (remaining > 0) {
                throw new ProtocolException(
                        "unexpected end of stream");
            }
            connection.i(timeout);
            connection.x = 3;
        } catch (java.lang.Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    @Override
    public void flush() {
        if (closed) {
            return;
        }
        ((w04) connection.y).flush();
    }

    public FixedLengthSink(w20 connection, long remaining) {
        super();
        this.connection = connection;
        timeout = new gg_2(((w04) connection.y).b());
        this.remaining = remaining;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
