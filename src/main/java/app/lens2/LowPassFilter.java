/*
 * First-order low-pass filter that smooths a stream of timestamped Vector3 samples, keeping the
 * running result in state.
 */
package app.lens2;

import java.util.concurrent.TimeUnit;

public class LowPassFilter {
    /**
     * Equals 1e-9; nanosecond timestamp gaps are multiplied by it to get seconds.
     */
    public static final double SECONDS_PER_NANO = 1.0d / ((double) TimeUnit.NANOSECONDS.convert(1, TimeUnit.SECONDS));
    public final Vector3 increment = new Vector3();
    public long lastTimestamp;
    public int sampleCount;
    public final Vector3 state = new Vector3();
    public final double timeConstant;

    public LowPassFilter(double cutoffFrequency) {
        // Time constant tau = 1/(2π·cutoff); a 1 Hz cutoff gives about 0.159 s.
        this.timeConstant = 1.0d / (cutoffFrequency * 6.283185307179586d);
    }

    // Blends the new sample into the state, weighted by the scaled time since the last sample.
    public void update(Vector3 sample, long timestamp, double timeScale) {
        this.sampleCount++;
        // The first sample seeds the state directly, since there is no earlier timestamp to
        // measure from.
        if (this.sampleCount == 1) {
            this.state.copyFrom(sample);
            this.lastTimestamp = timestamp;
            return;
        }
        double alpha = timeScale * (timestamp - this.lastTimestamp) * SECONDS_PER_NANO;
        // alpha = dt/(dt+tau), where dt is the scaled gap in seconds; a dt of 0.016 s with tau
        // 0.159 s gives about 0.091, so the new sample contributes about 9 percent. A zero gap
        // gives alpha 0 and leaves state unchanged.
        alpha /= alpha + this.timeConstant;
        this.state.scale(1.0d - alpha);
        // increment is scratch space, so the sample is scaled without changing the caller's
        // vector.
        this.increment.copyFrom(sample);
        this.increment.scale(alpha);
        this.state.set(this.state.x + this.increment.x, this.state.y + this.increment.y, this.state.z + this.increment.z);
        this.lastTimestamp = timestamp;
    }
}
