/*
 * A stream source with no data: every read returns -1, there is no timeout, and close does
 * nothing.
 */
package app.lens2;

public class EmptySource3 implements StreamSource {
    @Override
    public Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public long read(Buffer sink, long byteCount) {
        return -1L;
    }

    @Override
    public void close() {
    }
}
