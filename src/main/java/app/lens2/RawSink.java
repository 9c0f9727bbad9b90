package app.lens2;

import java.io.Closeable;
import java.io.Flushable;

/** Receives a stream of bytes: moves byteCount bytes from source into this sink. */
public interface RawSink extends Closeable, Flushable {
    void write(Buffer source, long byteCount);

    void flush();

    Timeout timeout();

    void close();
}
