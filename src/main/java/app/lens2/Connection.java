package app.lens2;

import okhttp3.internal.http2.ErrorCode;
import java.io.IOException;
import java.net.Socket;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * An HTTP/2 connection as its deferred tasks see it: its name (for the tasks' thread names), the
 * listener told of the peer's streams and settings, the observer of server pushes with the pushed
 * stream ids still being handled, the frame writer, and the open streams, closed with the socket.
 */
public class Connection {
    public final String connectionName;
    public final Listener8 listener;
    public final DefaultProvider2 pushObserver;
    public final Socket socket;
    public final FrameWriter frameWriter;
    public final Set<Integer> currentPushRequests = new LinkedHashSet<>();
    public final Map<Integer, Http2Stream> streams = new LinkedHashMap<>();
    public int lastGoodStreamId;
    public boolean shutdown;

    public Connection(String connectionName, Listener8 listener, DefaultProvider2 pushObserver, Socket socket, FrameWriter frameWriter) {
        this.connectionName = connectionName;
        this.listener = listener;
        this.pushObserver = pushObserver;
        this.socket = socket;
        this.frameWriter = frameWriter;
    }

    /** Sends GOAWAY once, so that the peer knows the last stream this side handled. */
    public void shutdown(ErrorCode errorCode) throws IOException {
        synchronized (this.frameWriter) {
            int lastGood;
            synchronized (this) {
                if (this.shutdown) {
                    return;
                }
                this.shutdown = true;
                lastGood = this.lastGoodStreamId;
            }
            this.frameWriter.goAway(lastGood, errorCode, okhttp3.internal.Util.EMPTY_BYTE_ARRAY);
        }
    }

    /**
     * Shuts down with connectionCode, closes every open stream with streamCode, then the writer and
     * the socket. The first IOException is thrown, undeclared, after all of them are closed.
     */
    public void close(ErrorCode connectionCode, ErrorCode streamCode) {
        IOException thrown = null;
        try {
            shutdown(connectionCode);
        } catch (IOException e) {
            thrown = e;
        }
        Http2Stream[] open = null;
        synchronized (this) {
            if (!this.streams.isEmpty()) {
                open = this.streams.values().toArray(new Http2Stream[0]);
                this.streams.clear();
            }
        }
        if (open != null) {
            for (Http2Stream stream : open) {
                try {
                    stream.close(streamCode);
                } catch (IOException e) {
                    if (thrown == null) {
                        thrown = e;
                    }
                }
            }
        }
        try {
            this.frameWriter.close();
        } catch (IOException e) {
            if (thrown == null) {
                thrown = e;
            }
        }
        try {
            this.socket.close();
        } catch (IOException e) {
            if (thrown == null) {
                thrown = e;
            }
        }
        if (thrown != null) {
            throw Connection.<RuntimeException>rethrow(thrown);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
