package app.lens2;

import okhttp3.internal.http2.ErrorCode;
import java.io.IOException;

/**
 * An HTTP/2 stream as its read/write timeout and its connection see it: on expiry the stream is
 * reset; the connection closes it when it closes or when its listener fails on it.
 */
public interface Http2Stream {
    /** Resets the stream with the given code without waiting for the write. */
    void closeLater(ErrorCode errorCode);

    /** Resets the stream with the given code, writing RST_STREAM before returning. */
    void close(ErrorCode errorCode) throws IOException;
}
