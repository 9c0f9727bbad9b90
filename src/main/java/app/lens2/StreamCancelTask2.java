/*
 * Deferred task that cancels one HTTP/2 stream. execute sends a stream reset with the CANCEL code
 * for streamId. It then removes that id from the connection's pending push requests while holding
 * the connection's lock. An IOException from the write is swallowed and also skips the removal.
 */
package app.lens2;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

public class StreamCancelTask2 extends DeferredTask {
    public final Connection connection;
    public final int streamId;
    public final List entries;

    public StreamCancelTask2(Connection connection, String str, Object[] objArr, int i, List list, boolean z) {
        super(str, objArr);
        this.connection = connection;
        this.streamId = i;
        this.entries = list;
    }

    @Override
    public void execute() {
        Objects.requireNonNull(this.connection.pushObserver);
        try {
            this.connection.frameWriter.rstStream(this.streamId, okhttp3.internal.http2.ErrorCode.CANCEL);
            synchronized (this.connection) {
                this.connection.currentPushRequests.remove(Integer.valueOf(this.streamId));
            }
        } catch (IOException ignored) {
        }
    }
}
