package app.lens2;

import app.lens2.BoundedHistory;

public class LensDefaults {
    public LowPassFilter zoomSpeed;
    public LowPassFilter tiltSpeed;
    public LowPassFilter smoothing;
    public Vector3 panState;
    public Vector3 rotateState;
    public BoundedHistory panHistory;
    public BoundedHistory rotateHistory;

    public LensDefaults() {
        reset();
    }

    public void reset() {
        panState = new Vector3();
        rotateState = new Vector3();
        zoomSpeed = new LowPassFilter(1.0);
        tiltSpeed = new LowPassFilter(10.0);
        smoothing = new LowPassFilter(0.15000000596046448);
        panHistory = new BoundedHistory(6);
        rotateHistory = new BoundedHistory(6);
    }
}
