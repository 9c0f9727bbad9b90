/*
 * Callback contract for frame arrival with id, timestamps and uptime, resizing, and stopping.
 */
package app.lens2;

public interface FrameCallbacks {
    void onFrameAvailable(int id, int earliestTimestampSeconds, int timestampSeconds,
            float uptimeTime);

    void onResize(int width, int height);

    void onStop();
}
