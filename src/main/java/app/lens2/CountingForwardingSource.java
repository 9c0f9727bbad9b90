/*
 * Wraps a StreamSource, counts the bytes its reads deliver and reports the stream's end once to
 * the owner, either on close or on the first IOException from a read.
 */
package app.lens2;

import com.belrorix.camerakit.internal.n6_2;

import java.io.IOException;

import app.lens2.ForwardingSink;
import app.lens2.Buffer;

public class CountingForwardingSource extends ForwardingSink {
    public final n6_2 owner;
    public boolean closed = false;
    public long bytesRead = 0;

    public CountingForwardingSource(n6_2 owner, StreamSource source) {
        super(source);
        this.owner = owner;
    }

    @Override
    public void close() throws IOException {
        delegate.close();
        finishStream(null);
    }

    @Override
    public long read(Buffer sink, long byteCount) {
        try {
            long read = delegate.read(sink, byteCount);
            // Only positive counts are added, so reads of 100 then -1 leave bytesRead at 100.
            if (read > 0) {
                bytesRead += read;
            }
            return read;
        } catch (Throwable e) {
            // Only an IOException triggers the report; other throwables pass through unreported.
            if (e instanceof IOException) {
                finishStream((IOException) e);
            }
            throw rethrow(e);
        }
    }

    public final void finishStream(IOException exception) {
        // The closed flag limits the report to one call, so a close after a failed read sends
        // nothing more.
        if (!closed) {
            closed = true;
            n6_2 owner = this.owner;
            owner.v.streamFinished(false, owner, bytesRead, exception);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
