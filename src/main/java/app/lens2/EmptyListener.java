package app.lens2;

/**
 * The listener that reacts to nothing: Defaults.EMPTY and Listener8.NONE. A stream the peer opens
 * is left as it is, and new settings are ignored.
 */
public class EmptyListener extends Listener8 {
    @Override
    public void onStream(Http2Stream stream) {
    }
}
