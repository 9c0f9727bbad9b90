/*
 * Adapts a java.io.InputStream to the buffered StreamSource interface. Each read checks the
 * timeout first, then copies at most the free space of the sink's tail segment from the stream.
 * close() closes the wrapped stream.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;
import java.io.IOException;
import java.io.InputStream;

public final class InputStreamSource implements StreamSource {
    public final InputStream input;
    public final Timeout timeout;

    public InputStreamSource(InputStream input, Timeout timeout) {
        this.input = input;
        this.timeout = timeout;
    }

    @Override public long read(Buffer sink, long byteCount) {
        Intrinsics.checkNotNullParameter(sink, "sink");
        // A count of zero returns 0 without checking the timeout or touching the stream.
        if (byteCount == 0) return 0;
        if (byteCount < 0) throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        try {
            try {
                // The deadline is checked once per call, before the read, not during it.
                timeout.throwIfReached();
                BufferSegment tail = sink.writableSegment(1);
                // Reads are capped by the tail's free room, so one call can return fewer bytes
                // than asked. With byteCount 100000 and tail.limit 100, at most 8192 - 100 = 8092
                // bytes are copied.
                int maxToCopy = (int) Math.min(byteCount, 8192 - tail.limit);
                int bytesRead = input.read(tail.data, tail.limit, maxToCopy);
                // End of stream returns -1. If the tail segment was taken only for this read and
                // is still empty, it is unlinked and returned to the pool so the buffer keeps no
                // empty segment.
                if (bytesRead == -1) {
                    if (tail.pos == tail.limit) {
                        // We allocated a tail segment, but didn't end up needing it. Recycle!
                        sink.head = tail.pop();
                        BufferPool.recycle(tail);
                    }
                    return -1;
                }
                // The segment limit and the buffer size both grow by the same count, which keeps
                // them consistent.
                tail.limit += bytesRead;
                sink.size += bytesRead;
                return bytesRead;
            } catch (AssertionError e) {
                // Assertion errors that match the socket-name check become IOExceptions; all
                // others propagate unchanged.
                if (com.belrorix.camerakit.internal.MediaUtils.isSocketNameFailure(e)) throw new IOException(e);
                throw e;
            }
        } catch (IOException e) {
            // read() declares no checked exceptions, so I/O failures propagate unchecked.
            throw sneakyThrow(e);
        }
    }

    @Override public Timeout timeout() {
        return timeout;
    }

    @Override public void close() throws IOException {
        input.close();
    }

    @Override public String toString() {
        return DnMessages.begin("source(").append(input).append(')').toString();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
