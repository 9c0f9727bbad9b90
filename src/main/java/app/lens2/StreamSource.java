/*
 * Closeable source that reads up to a byte count into a Buffer and exposes a Timeout.
 */
package app.lens2;

import java.io.Closeable;
import java.io.IOException;

public interface StreamSource extends Closeable {
    long read(Buffer sink, long byteCount);

    Timeout timeout();

    @Override
    void close() throws IOException;
}
