/*
 * Reads HTTP/2 frames for one connection until the reader reports no more, then closes the
 * connection with error codes that reflect how reading ended. The first frame must be a SETTINGS
 * preface, and the reader is closed quietly afterward in every case.
 */
package app.lens2;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;

public class ConnectionReaderTask extends DeferredTask {
    public final Connection             connection;
    public final FrameReader            reader;

    @Override
    public void execute() {
        // These defaults stay in place if a non-I/O exception escapes, so the finally block then
        // closes with INTERNAL_ERROR.
        ErrorCode connectionErrorCode = ErrorCode.INTERNAL_ERROR;
        ErrorCode streamErrorCode = ErrorCode.INTERNAL_ERROR;
        try {
            if (!reader.nextFrame(true, this)) {
                Http2FrameReader.formatIoException("Required SETTINGS preface not received", new Object[0]);
                throw null;
            }
            while (reader.nextFrame(false, this));
            // On a normal end the connection gets NO_ERROR while open streams get CANCEL.
            connectionErrorCode = ErrorCode.NO_ERROR;
            streamErrorCode = ErrorCode.CANCEL;
        }
        catch (Exception e) {
            // I/O failures arrive without being declared, so they are told apart at runtime
            if (!(e instanceof IOException)) {
                throw e;
            }
            connectionErrorCode = ErrorCode.PROTOCOL_ERROR;
            streamErrorCode = ErrorCode.PROTOCOL_ERROR;
        }
        finally {
            try {
                connection.close(connectionErrorCode, streamErrorCode);
            }
            catch (Exception e) {
                // I/O failures while closing are dropped so the reader below still gets closed.
                if (!(e instanceof IOException)) {
                    throw e;
                }
            }
            okhttp3.internal.Util.closeQuietly(reader);
        }
    }

    public ConnectionReaderTask(Connection ew, FrameReader reader) {
        super("OkHttp %s", new Object[]{ew.connectionName});
        this.connection = ew;
        this.reader = reader;
    }
}
