/*
 * Listener that calls release on the state's pending object on each update.
 */
package app.lens2;

public class ResourceReleaser implements UpdateListener {
    @Override
    public void onUpdate(StreamState2 streamState2) {
        streamState2.pending.release();
    }
}
