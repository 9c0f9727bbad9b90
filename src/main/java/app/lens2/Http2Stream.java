package app.lens2;

import com.belrorix.camerakit.internal.v3_2;

/** An HTTP/2 stream as its read/write timeout sees it: on expiry the stream is reset. */
public interface Http2Stream {
    /** Resets the stream with the given code without waiting for the write. */
    void closeLater(v3_2 errorCode);
}
