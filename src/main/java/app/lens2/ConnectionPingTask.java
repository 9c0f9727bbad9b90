/*
 * Task that sends one HTTP/2 PING frame with the ack flag set, carrying the two stored payload
 * ints, through the given connection's writer. The constructor's string and array go to
 * DeferredTask, and its boolean is not used.
 */
package app.lens2;

import java.io.IOException;

import okhttp3.internal.http2.Http2Connection;

public class ConnectionPingTask extends DeferredTask {

    public final Http2Connection connection;
    public final int payloadHigh;
    public final int payloadLow;

    @Override
    public void execute() {
        try {
            // Locks the writer so this frame does not interleave with other writes that lock the
            // same writer; an IOException is dropped.
            synchronized (connection.getWriter()) {
                connection.getWriter().ping(true, payloadHigh, payloadLow);
            }
        } catch (IOException e) {
            // Do nothing.
        }
    }

    public ConnectionPingTask(Http2Connection connection, String str, Object[] objArr, boolean logic, int payloadHigh, int payloadLow) {
        super(str, objArr);
        this.connection = connection;
        this.payloadHigh = payloadHigh;
        this.payloadLow = payloadLow;
    }
}
