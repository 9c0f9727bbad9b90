/*
 * Holds the filters, vectors and bounded histories for pan and rotate handling, and builds a fresh
 * set both at construction and on each reset call.
 */
package app.lens2;

public class LensDefaults {
    public LowPassFilter zoomSpeed;
    public LowPassFilter tiltSpeed;
    public LowPassFilter smoothing;
    public Vector3 panState;
    public Vector3 rotateState;
    // HistoryBuffer (found nowhere) read as MediaHelper's bounded history (its (size, 2) mode).
    public MediaHelper panHistory;
    public MediaHelper rotateHistory;

    public LensDefaults() {
        reset();
    }

    /**
     * reset replaces every object rather than clearing it. A reference taken before reset keeps
     * the old state and no longer affects this holder.
     */
    public void reset() {
        panState = new Vector3();
        rotateState = new Vector3();
        zoomSpeed = new LowPassFilter(1.0);
        tiltSpeed = new LowPassFilter(10.0);
        smoothing = new LowPassFilter(0.15000000596046448);
        panHistory = new MediaHelper(6, 2);
        rotateHistory = new MediaHelper(6, 2);
    }
}
