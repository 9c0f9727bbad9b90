package app.lens2;

import java.io.IOException;

/** Told of what the peer of an HTTP/2 Connection does: each stream it opens and each SETTINGS it sends. */
public abstract class Http2Listener {
    /** Handles a stream the peer opened; an IOException makes the connection reset the stream. */
    public abstract void onStream(Http2Stream stream) throws IOException;

    /** The peer's settings changed; nothing to do unless overridden. */
    public void onUpdate(Connection connection) {
    }
}
