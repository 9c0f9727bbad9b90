/*
 * Callback invoked with a frame timestamp given as a long.
 */
package app.lens2;

public interface FrameTimestampListener {
    void onFrameTimestamp(long timestamp);
}
