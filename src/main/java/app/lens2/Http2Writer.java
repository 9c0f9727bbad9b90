/*
 * Contract for emitting HTTP/2 frames on a connection: preface, settings and their
 * acknowledgement, headers, data, ping, stream reset, go-away and window updates, plus flush and,
 * through Closeable, close.
 */
package app.lens2;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;

public interface Http2Writer extends Closeable {
    void ackSettings(io.grpc.okhttp.internal.framed.Settings settings) throws IOException;

    void connectionPreface() throws IOException;

    void data(boolean finished, int streamId, Buffer buffer, int byteCount) throws IOException;

    void flush() throws IOException;

    /**
     * Unlike most methods here, goAway and windowUpdate declare no IOException, so implementations
     * cannot throw it from them.
     */
    void goAway(int lastStreamId, com.belrorix.camerakit.internal.Http2ErrorDetail errorCode, byte[] debugData);

    void headers(boolean outFinished, boolean inFinished, int streamId, int associatedStreamId, List<io.grpc.okhttp.internal.framed.Header> headerFields) throws IOException;

    int maxDataFrameSize();

    void ping(boolean ack, int firstPayload, int secondPayload) throws IOException;

    void rstStream(int streamId, com.belrorix.camerakit.internal.Http2ErrorDetail errorCode) throws IOException;

    void settings(io.grpc.okhttp.internal.framed.Settings settings) throws IOException;

    void windowUpdate(int streamId, long increment);
}
