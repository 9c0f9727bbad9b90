/*
 * Pairs a processing-time sample with the camera's average frame rate as a value object, and
 * derives equality, the hash and the text form from both fields.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Provides camera and frame processing statistics.
 */
public final class FrameStats2 extends AbstractBase4 {
    public final SampleStatistics processingTime;
    public final double cameraAverageFps;

    public FrameStats2(SampleStatistics processingTime, double cameraAverageFps) {
        super(null);
        this.processingTime = processingTime;
        this.cameraAverageFps = cameraAverageFps;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FrameStats2)) return false;
        FrameStats2 otherStats = (FrameStats2) other;
        if (!Intrinsics.areEqual(processingTime, otherStats.processingTime)) return false;
        // Double.compare counts NaN as equal to itself and 0.0 as different from -0.0, which
        // agrees with Double.hashCode below, so equal objects hash alike.
        if (Double.compare(cameraAverageFps, otherStats.cameraAverageFps) != 0) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = processingTime.hashCode();
        result = 31 * result + Double.valueOf(cameraAverageFps).hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The text form uses the label FrameStats, without the 2.
        return "FrameStats(" +
                "processingTime=" +
                processingTime +
                ", " +
                "cameraAverageFps=" +
                cameraAverageFps +
                ')';
    }
}
