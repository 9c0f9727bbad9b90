/*
 * Immutable record of one applied lens's timing results: load latency, apply and recording
 * durations, optional processing statistics and average camera frame rate. It has value-based
 * equality, hashing and a readable string form.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class AppliedLensTimings {

    public final LensId lensId;

    public final long loadingLatencyMillis;

    public final long applyDurationMillis;

    public final long videoRecordingDurationMillis;

    /**
     * May be null; equals and hashCode both accept null here, and null adds 0 to the hash.
     */
    public final SampleStatistics processingStatistic;

    public final double cameraFpsAverage;

    /**
     * Only lensId is null-checked; the other fields are stored as given.
     */
    public AppliedLensTimings(LensId lensId, long loadingLatencyMillis, long applyDurationMillis, long videoRecordingDurationMillis, SampleStatistics processingStatistic, double cameraFpsAverage) {
        Intrinsics.checkNotNullParameter(lensId, "lensId");
        this.lensId = lensId;
        this.loadingLatencyMillis = loadingLatencyMillis;
        this.applyDurationMillis = applyDurationMillis;
        this.videoRecordingDurationMillis = videoRecordingDurationMillis;
        this.processingStatistic = processingStatistic;
        this.cameraFpsAverage = cameraFpsAverage;
    }

    @Override
    public int hashCode() {
        // Each step computes result * 31 + fieldHash. Each long folds as (v ^ v >>> 32), so a
        // latency of 5 adds 5 ^ 0 = 5, and the double folds through its raw bits. The lens
        // contributes lensId.id's hash rather than LensId.hashCode.
        return ((((((((((lensId.id.hashCode() * 31) + ((int) (loadingLatencyMillis ^ (loadingLatencyMillis >>> 32)))) * 31) + ((int) (applyDurationMillis ^ (applyDurationMillis >>> 32)))) * 31) + ((int) (videoRecordingDurationMillis ^ (videoRecordingDurationMillis >>> 32)))) * 31) + (processingStatistic == null ? 0 : processingStatistic.hashCode())) * 31) + ((int) (Double.doubleToLongBits(cameraFpsAverage) ^ (Double.doubleToLongBits(cameraFpsAverage) >>> 32))));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppliedLensTimings)) {
            return false;
        }
        AppliedLensTimings other = (AppliedLensTimings) obj;
        if (!Intrinsics.areEqual(lensId, other.lensId)) {
            return false;
        }
        if (loadingLatencyMillis != other.loadingLatencyMillis) {
            return false;
        }
        if (applyDurationMillis != other.applyDurationMillis) {
            return false;
        }
        if (videoRecordingDurationMillis != other.videoRecordingDurationMillis) {
            return false;
        }
        if (!Intrinsics.areEqual(processingStatistic, other.processingStatistic)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching the
        // doubleToLongBits fold in hashCode.
        if (Double.compare(cameraFpsAverage, other.cameraFpsAverage) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "AppliedLensTimings(lensId=" + lensId + ", loadingLatencyMillis=" + loadingLatencyMillis + ", applyDurationMillis=" + applyDurationMillis + ", videoRecordingDurationMillis=" + videoRecordingDurationMillis + ", processingStatistic=" + processingStatistic + ", cameraFpsAverage=" + cameraFpsAverage + ')';
    }
}
