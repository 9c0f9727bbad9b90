package app.lens2;

import java.io.Closeable;
import java.io.IOException;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Writer;
import okhttp3.internal.http2.Settings;

/** Writes the frames of an HTTP/2 Connection: OkHttp's Http2Writer, given the tree's settings. */
public final class FrameWriter implements Closeable {
    public final Http2Writer delegate;

    public FrameWriter(okio.BufferedSink sink, boolean client) {
        this.delegate = new Http2Writer(sink, client);
    }

    /** RST_STREAM: the stream ends with errorCode. */
    public void rstStream(int streamId, ErrorCode errorCode) throws IOException {
        this.delegate.rstStream(streamId, errorCode);
    }

    /** Takes on the peer's settings (those it set) and acknowledges them. */
    public void applySettings(MediaHelper peerSettings) throws IOException {
        Settings settings = new Settings();
        int[] values = (int[]) peerSettings.storage;
        for (int id = 0; id < values.length; id++) {
            if ((peerSettings.flags & (1 << id)) != 0) {
                settings.set(id, values[id]);
            }
        }
        this.delegate.applyAndAckSettings(settings);
    }

    /** GOAWAY: no stream above lastGoodStreamId will be handled. */
    public void goAway(int lastGoodStreamId, ErrorCode errorCode, byte[] debugData) throws IOException {
        this.delegate.goAway(lastGoodStreamId, errorCode, debugData);
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }
}
