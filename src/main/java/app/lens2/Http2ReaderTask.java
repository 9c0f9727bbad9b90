/*
 * Deferred task for an HTTP/2 connection reader that does one of two jobs, chosen by its
 * constructor. Mode 0 hands a new stream to the connection listener. If the listener throws
 * IOException, the task logs the failure with the connection name and closes the stream with
 * PROTOCOL_ERROR. Mode 1 applies the given settings through the connection's frame writer and
 * ignores any IOException.
 */
package app.lens2;

import java.io.IOException;

public class Http2ReaderTask extends DeferredTask {
    public final Object target;
    public final int mode;
    public final ConnectionReaderTask reader;

    public Http2ReaderTask(ConnectionReaderTask reader, String format, Object[] args, Http2Stream stream) {
        super(format, args);
        this.mode = 0;

        this.reader = reader;
        this.target = stream;
    }

    public Http2ReaderTask(ConnectionReaderTask reader, String format, Object[] args, MediaHelper settings) {
        super(format, args);
        this.mode = 1;
        this.reader = reader;
        this.target = settings;
    }

    @Override
    public void execute() {
        switch (this.mode) {
            case 0:
                Http2Stream stream = (Http2Stream) target;
                ConnectionReaderTask readerTask = reader;
                try {
                    readerTask.connection.listener.onStream(stream);
                } catch (IOException e) {
                    okhttp3.internal.platform.Platform.Companion.get().log("Http2Connection.Listener failure for " + readerTask.connection.connectionName, 4, e);
                    try {
                        // A failure while closing the stream is ignored, so the task never throws
                        // out of this path.
                        stream.close(okhttp3.internal.http2.ErrorCode.PROTOCOL_ERROR);
                    } catch (IOException ignored) {
                    }
                }
                break;
            // Any mode other than 0 applies settings.
            default:
                try {
                    reader.connection.frameWriter.applySettings(((MediaHelper) target));
                } catch (IOException ignored) {
                }
                break;
        }
    }
}
