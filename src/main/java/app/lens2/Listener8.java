/*
 * A base listener: subclasses must handle onStream, onUpdate does nothing unless overridden, and
 * NONE is an EmptyListener.
 */
package app.lens2;

public abstract class Listener8 {

    public static final Listener8 NONE = new EmptyListener();

    public abstract void onStream(final Http2Stream progressEvent) throws java.io.IOException;

    public void onUpdate(final Connection kn) {
    }
}
