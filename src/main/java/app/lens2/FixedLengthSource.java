/*
 * Reads an HTTP body whose length is known ahead of time. Each read asks the exchange for at most
 * the remaining byte count, and the exchange is marked finished as soon as that count reaches
 * zero, including right away for a zero length. An early end of stream finishes it with a
 * ProtocolException. close tries to drain leftover bytes for up to 100 ms and otherwise finishes
 * the exchange as unsuccessful.
 */
package app.lens2;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.concurrent.TimeUnit;

public class FixedLengthSource extends AbstractHttpSource {
    public long remaining;

    public FixedLengthSource(Http1Exchange source, long length) {
        super(source, null);
        this.remaining = length;
        // A zero-length body is complete at once, so the exchange is finished before any read.
        if (length == 0) {
            finishExchange(true, null);
        }
    }

    @Override
    public long read(Buffer sink, long byteCount) {
        try {
            if (byteCount < 0) throw new IllegalArgumentException("byteCount < 0: " + byteCount);
            if (this.closed) throw new IllegalStateException("closed");
            // Once the declared length is used up, -1 is returned without touching the underlying
            // source.
            if (this.remaining == 0) return -1;

            // Capping the request keeps reads inside this body; for example, with remaining 10 and
            // byteCount 8192, at most 10 bytes are read.
            long read = super.read(sink, Math.min(this.remaining, byteCount));
            if (read == -1) {
                ProtocolException p = new ProtocolException("unexpected end of stream");
                finishExchange(false, p);
                throw p;
            }

            // Finishing exactly when the count reaches zero means a caller that stops reading at
            // the last byte still releases the exchange.
            this.remaining -= read;
            if (this.remaining == 0) {
                finishExchange(true, null);
            }
            return read;
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, leaves read unwrapped, keeping its original
            // type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public void close() {
        if (this.closed) return;

        if (this.remaining != 0) {
            TimeUnit unit = TimeUnit.MILLISECONDS;
            byte[] emptyBytes = HttpUtil.EMPTY_BYTES;
            boolean discarded = false;
            try {
                if (false) {
                    throw (IOException) null;
                }
                // Leftover bytes are drained for at most 100 milliseconds; if draining returns
                // false or throws IOException, the exchange is finished as unsuccessful.
                discarded = HttpUtil.discard(this, 100, unit);
            } catch (IOException e) {
            }
            if (!discarded) {
                finishExchange(false, null);
            }
        }
        // closed is set even when draining failed, so a second close returns at once.
        this.closed = true;
    }
}
