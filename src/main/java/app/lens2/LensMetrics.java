/*
 * Immutable record of one lens's id plus twenty-one double measurements and a recording flag, each
 * set once by the constructor into a final field. equals, hashCode and toString all walk the
 * fields in the same declaration order. equals and hashCode stay consistent because doubles are
 * compared with Double.compare and hashed from Double.doubleToLongBits, which both treat NaN and
 * signed zero by bit pattern. A new field has to be added to the constructor and to all three
 * methods together, in the same position.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
/** Report (event) with all the metrics of a lens. Lens is defined by id. */
public final class LensMetrics extends NoOpBase {
    /**
     * Compared with Intrinsics.areEqual, which accepts null, but hashCode reads lensId.id
     * directly, so a null lensId makes hashCode throw NullPointerException while equals still
     * works.
     */
    public final LensId lensId;

    /**
     * This and every other double field is stored with no range check; equals treats NaN as equal
     * to NaN and 0.0 as different from -0.0, matching how hashCode folds the raw bits.
     */
    public final double lensFrame;

    public final double lensFrameWarm;

    public final double lensFrameStartup;

    public final double lensGpuFrame;

    public final double lensGpuFrameWarm;

    public final double lensTrackingTime;

    public final double lensEngineTime;

    public final double lensScriptTime;

    public final double ratioSlowFrames;

    /**
     * lens load metrics.
     */
    public final double lensLoadTime;

    public final double lensLoadTimeAndFiveFrames;

    public final double lensLoadTimeAndTwentyFrames;

    public final double lensUnloadTime;

    /** lens fps metrics. */
    public final double lensFps;
    public final double lensFpsWarm;
    public final double lensFrameStdDev;
    public final double lensFrameStdDevWarm;
    public final double lensFirstFrame;

    /**
     * The only non-double measurement; equals compares it with != and hashCode adds 1 for true and
     * 0 for false in its slot.
     */
    public final boolean recording;

    /**
     * fastdnn metrics.
     */
    public final double fastdnnLibdnnInferenceTimeMs;

    public final double fastdnnGpuInferenceTimeMs;

    public final double fastdnnOtherAcceleratorInferenceTimeMs;

    /**
     * Copies each argument into its final field unchanged; nothing is validated, so negative,
     * infinite or NaN values are kept exactly as given.
     */
    public LensMetrics(LensId lensId, double lensFrame, double lensFrameWarm, double lensFrameStartup, double lensGpuFrame, double lensGpuFrameWarm, double lensTrackingTime, double lensEngineTime, double lensScriptTime, double ratioSlowFrames, double lensLoadTime, double lensLoadTimeAndFiveFrames, double lensLoadTimeAndTwentyFrames, double lensUnloadTime, double lensFps, double lensFpsWarm, double lensFrameStdDev, double lensFrameStdDevWarm, double lensFirstFrame, boolean recording, double fastdnnLibdnnInferenceTimeMs, double fastdnnGpuInferenceTimeMs, double fastdnnOtherAcceleratorInferenceTimeMs) {
        super(null);
        this.lensId = lensId;
        this.lensFrame = lensFrame;
        this.lensFrameWarm = lensFrameWarm;
        this.lensFrameStartup = lensFrameStartup;
        this.lensGpuFrame = lensGpuFrame;
        this.lensGpuFrameWarm = lensGpuFrameWarm;
        this.lensTrackingTime = lensTrackingTime;
        this.lensEngineTime = lensEngineTime;
        this.lensScriptTime = lensScriptTime;
        this.ratioSlowFrames = ratioSlowFrames;
        this.lensLoadTime = lensLoadTime;
        this.lensLoadTimeAndFiveFrames = lensLoadTimeAndFiveFrames;
        this.lensLoadTimeAndTwentyFrames = lensLoadTimeAndTwentyFrames;
        this.lensUnloadTime = lensUnloadTime;
        this.lensFps = lensFps;
        this.lensFpsWarm = lensFpsWarm;
        this.lensFrameStdDev = lensFrameStdDev;
        this.lensFrameStdDevWarm = lensFrameStdDevWarm;
        this.lensFirstFrame = lensFirstFrame;
        this.recording = recording;
        this.fastdnnLibdnnInferenceTimeMs = fastdnnLibdnnInferenceTimeMs;
        this.fastdnnGpuInferenceTimeMs = fastdnnGpuInferenceTimeMs;
        this.fastdnnOtherAcceleratorInferenceTimeMs = fastdnnOtherAcceleratorInferenceTimeMs;
    }

    /**
     * Returns true on identity, false for anything that is not a LensMetrics (null included, as
     * instanceof is false for null), then checks the fields one by one and stops at the first
     * mismatch.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LensMetrics)) {
            return false;
        } else {
            LensMetrics metrics = (LensMetrics) other;
            if (!Intrinsics.areEqual(this.lensId, metrics.lensId)) {
                return false;
            } else if (Double.compare(this.lensFrame, metrics.lensFrame) != 0) {
                return false;
            } else if (Double.compare(this.lensFrameWarm, metrics.lensFrameWarm) != 0) {
                return false;
            } else if (Double.compare(this.lensFrameStartup, metrics.lensFrameStartup) != 0) {
                return false;
            } else if (Double.compare(this.lensGpuFrame, metrics.lensGpuFrame) != 0) {
                return false;
            } else if (Double.compare(this.lensGpuFrameWarm, metrics.lensGpuFrameWarm) != 0) {
                return false;
            } else if (Double.compare(this.lensTrackingTime, metrics.lensTrackingTime) != 0) {
                return false;
            } else if (Double.compare(this.lensEngineTime, metrics.lensEngineTime) != 0) {
                return false;
            } else if (Double.compare(this.lensScriptTime, metrics.lensScriptTime) != 0) {
                return false;
            } else if (Double.compare(this.ratioSlowFrames, metrics.ratioSlowFrames) != 0) {
                return false;
            } else if (Double.compare(this.lensLoadTime, metrics.lensLoadTime) != 0) {
                return false;
            } else if (Double.compare(this.lensLoadTimeAndFiveFrames, metrics.lensLoadTimeAndFiveFrames) != 0) {
                return false;
            } else if (Double.compare(this.lensLoadTimeAndTwentyFrames, metrics.lensLoadTimeAndTwentyFrames) != 0) {
                return false;
            } else if (Double.compare(this.lensUnloadTime, metrics.lensUnloadTime) != 0) {
                return false;
            } else if (Double.compare(this.lensFps, metrics.lensFps) != 0) {
                return false;
            } else if (Double.compare(this.lensFpsWarm, metrics.lensFpsWarm) != 0) {
                return false;
            } else if (Double.compare(this.lensFrameStdDev, metrics.lensFrameStdDev) != 0) {
                return false;
            } else if (Double.compare(this.lensFrameStdDevWarm, metrics.lensFrameStdDevWarm) != 0) {
                return false;
            } else if (Double.compare(this.lensFirstFrame, metrics.lensFirstFrame) != 0) {
                return false;
            } else if (this.recording != metrics.recording) {
                return false;
            } else if (Double.compare(this.fastdnnLibdnnInferenceTimeMs, metrics.fastdnnLibdnnInferenceTimeMs) != 0) {
                return false;
            } else if (Double.compare(this.fastdnnGpuInferenceTimeMs, metrics.fastdnnGpuInferenceTimeMs) != 0) {
                return false;
            } else if (Double.compare(this.fastdnnOtherAcceleratorInferenceTimeMs, metrics.fastdnnOtherAcceleratorInferenceTimeMs) != 0) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Builds the usual 31-based polynomial: each field's int hash is added to the running result,
     * which is multiplied by 31 before the next field is added; the last field is added with no
     * final multiply. Int overflow just wraps around, which is harmless for a hash.
     */
    @Override
    public int hashCode() {
        // The seed is the hash of the id's inner id value, not of lensId itself; it is multiplied
        // by 31 on the next line before the first double is added.
        int hash = this.lensId.id.hashCode();
        int result = hash * 31;
        // Each double becomes an int by XOR-ing its 64-bit pattern with its upper half (>>> binds
        // tighter than ^) and keeping the low 32 bits. Example: 1.0 has bits 0x3FF0000000000000,
        // shifting by 32 gives 0x3FF00000, and the low word of the XOR is 0x3FF00000, so it adds
        // 1072693248.
        long bits = Double.doubleToLongBits(this.lensFrame);
        hash = (int) (bits ^ bits >>> 32);
        result = (hash + result) * 31;
        bits = Double.doubleToLongBits(this.lensFrameWarm);
        hash = (int) (bits ^ bits >>> 32);
        result = (hash + result) * 31;
        bits = Double.doubleToLongBits(this.lensFrameStartup);
        hash = (int) (bits ^ bits >>> 32);
        result = (hash + result) * 31;
        bits = Double.doubleToLongBits(this.lensGpuFrame);
        hash = (int) (bits ^ bits >>> 32);
        result = (hash + result) * 31;
        bits = Double.doubleToLongBits(this.lensGpuFrameWarm);
        hash = (int) (bits ^ bits >>> 32);
        result = (hash + result) * 31;
        bits = Double.doubleToLongBits(this.lensTrackingTime);
        hash = (int) (bits ^ bits >>> 32);
        result = (hash + result) * 31;
        bits = Double.doubleToLongBits(this.lensEngineTime);
        hash = (int) (bits ^ bits >>> 32);
        result = (hash + result) * 31;
        bits = Double.doubleToLongBits(this.lensScriptTime);
        hash = (int) (bits ^ bits >>> 32);
        result = (hash + result) * 31;
        bits = Double.doubleToLongBits(this.ratioSlowFrames);
        hash = (int) (bits ^ bits >>> 32);
        result = (hash + result) * 31;
        bits = Double.doubleToLongBits(this.lensLoadTime);
        hash = (int) (bits ^ bits >>> 32);
        result = (hash + result) * 31;
        bits = Double.doubleToLongBits(this.lensLoadTimeAndFiveFrames);
        hash = (int) (bits ^ bits >>> 32);
        result = (hash + result) * 31;
        bits = Double.doubleToLongBits(this.lensLoadTimeAndTwentyFrames);
        hash = (int) (bits ^ bits >>> 32);
        result = (hash + result) * 31;
        bits = Double.doubleToLongBits(this.lensUnloadTime);
        hash = (int) (bits ^ bits >>> 32);
        result = (hash + result) * 31;
        bits = Double.doubleToLongBits(this.lensFps);
        hash = (int) (bits ^ bits >>> 32);
        result = (hash + result) * 31;
        bits = Double.doubleToLongBits(this.lensFpsWarm);
        hash = (int) (bits ^ bits >>> 32);
        result = (hash + result) * 31;
        bits = Double.doubleToLongBits(this.lensFrameStdDev);
        hash = (int) (bits ^ bits >>> 32);
        result = (hash + result) * 31;
        bits = Double.doubleToLongBits(this.lensFrameStdDevWarm);
        hash = (int) (bits ^ bits >>> 32);
        result = (hash + result) * 31;
        bits = Double.doubleToLongBits(this.lensFirstFrame);
        hash = (int) (bits ^ bits >>> 32);
        result = (hash + result) * 31;
        // The boolean takes a slot in the sequence like any double, contributing 1 or 0 before the
        // usual multiply.
        hash = this.recording ? 1 : 0;
        result = (hash + result) * 31;
        bits = Double.doubleToLongBits(this.fastdnnLibdnnInferenceTimeMs);
        hash = (int) (bits ^ bits >>> 32);
        result = (hash + result) * 31;
        bits = Double.doubleToLongBits(this.fastdnnGpuInferenceTimeMs);
        hash = (int) (bits ^ bits >>> 32);
        result = (hash + result) * 31;
        bits = Double.doubleToLongBits(this.fastdnnOtherAcceleratorInferenceTimeMs);
        hash = (int) (bits ^ bits >>> 32);
        // The last field is added without the trailing multiply; reordering fields changes every
        // hash value.
        return hash + result;
    }

    @Override
    public String toString() {
        // The text opens with "Lens(" rather than the class name and lists every field as
        // name=value in declaration order; doubles go through StringBuilder.append(double), so NaN
        // prints as NaN and 16.5 as 16.5.
        StringBuilder builder = (new StringBuilder()).append("Lens(lensId=").append(this.lensId).append(", lensFrame=").append(this.lensFrame).append(", lensFrameWarm=").append(this.lensFrameWarm).append(", lensFrameStartup=").append(this.lensFrameStartup).append(", lensGpuFrame=").append(this.lensGpuFrame).append(", lensGpuFrameWarm=").append(this.lensGpuFrameWarm).append(", lensTrackingTime=").append(this.lensTrackingTime).append(", lensEngineTime=").append(this.lensEngineTime).append(", lensScriptTime=").append(this.lensScriptTime).append(", ratioSlowFrames=").append(this.ratioSlowFrames).append(", lensLoadTime=").append(this.lensLoadTime).append(", lensLoadTimeAndFiveFrames=").append(this.lensLoadTimeAndFiveFrames).append(", lensLoadTimeAndTwentyFrames=").append(this.lensLoadTimeAndTwentyFrames).append(", lensUnloadTime=").append(this.lensUnloadTime).append(", lensFps=").append(this.lensFps).append(", lensFpsWarm=").append(this.lensFpsWarm).append(", lensFrameStdDev=").append(this.lensFrameStdDev).append(", lensFrameStdDevWarm=").append(this.lensFrameStdDevWarm).append(", lensFirstFrame=").append(this.lensFirstFrame).append(", recording=").append(this.recording).append(", fastdnnLibdnnInferenceTimeMs=").append(this.fastdnnLibdnnInferenceTimeMs).append(", fastdnnGpuInferenceTimeMs=").append(this.fastdnnGpuInferenceTimeMs).append(", fastdnnOtherAcceleratorInferenceTimeMs=").append(this.fastdnnOtherAcceleratorInferenceTimeMs);
        // The closing parenthesis is appended on its own after the last field.
        String text = builder.append(')').toString();
        return text;
    }
}
