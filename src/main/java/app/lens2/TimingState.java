/*
 * Mutable timing record with fields for start, end, elapsed and last times and a frame count. It
 * also holds a sink from MediaUtils and the source passed to the constructor.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MediaUtils;

import app.lens2.az1;

public final class TimingState {
    /**
     * Static, so every TimingState shares this one object.
     */
    public static final Reserved lock = new Reserved();
    public final az1 subject = MediaUtils.createDefaultSink();
    public final EmptyHolder9 source;
    public long startTimeMs;
    public long endTimeMs;
    public long elapsedMs;
    public long frameCount;
    public long lastTimeMs;

    public TimingState(final EmptyHolder9 source) {
        this.source = source;
    }
}
