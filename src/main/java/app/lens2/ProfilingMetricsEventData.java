/*
 * Holds one immutable set of profiling measurements for a lens: a non-null lens identifier, a
 * recording flag and twenty-one double values. The constructor rejects a null lensId, then stores
 * every argument unchanged. Equality, hashing and the text form each walk all twenty-three fields
 * in declaration order. Doubles are compared by bit pattern rather than with ==, and the hash
 * folds those same bit patterns, so NaN values match each other while 0.0 and -0.0 do not. Any
 * field added later must be added to all three methods.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class ProfilingMetricsEventData {

    /**
     * Never null once constructed. Equality compares it through LensId's own equals, while
     * hashCode calls hashCode on its id field, so that field must be non-null whenever an instance
     * is hashed.
     */
    public final LensId lensId;
    /**
     * Adds 1 or 0 to the hash, and is compared with plain != in equals.
     */
    public final boolean withRecordingOccurring;
    /**
     * The twenty-one doubles are stored exactly as passed, with no range or finiteness check, so
     * negative, infinite or NaN values are kept and take part in equality.
     */
    public final double lensFrame;
    public final double lensFrameWarm;
    public final double lensFrameStartup;
    public final double lensGpuFrame;
    public final double lensGpuFrameWarm;
    public final double lensTrackingTime;
    public final double lensEngineTime;
    public final double lensScriptTime;
    /**
     * A ratio like any other field here: nothing clamps it to 0..1.
     */
    public final double ratioSlowFrames;
    public final double lensLoadTime;
    public final double lensLoadTimeAndFiveFrames;
    public final double lensLoadTimeAndTwentyFrames;
    public final double lensUnloadTime;
    public final double lensFps;
    public final double lensFpsWarm;
    public final double lensFrameStdDev;
    public final double lensFrameStdDevWarm;
    public final double lensFirstFrame;
    /**
     * Only these last three names carry a unit suffix; the code attaches no unit to the other
     * doubles.
     */
    public final double fastdnnLibdnnInferenceTimeMs;
    public final double fastdnnGpuInferenceTimeMs;
    public final double fastdnnOtherAcceleratorInferenceTimeMs;

    /**
     * All twenty-one measurement parameters are doubles, so callers that pass arguments in the
     * wrong order still compile. Argument order must match the field order.
     */
    public ProfilingMetricsEventData(LensId lensId, boolean withRecordingOccurring, double lensFrame, double lensFrameWarm, double lensFrameStartup, double lensGpuFrame, double lensGpuFrameWarm, double lensTrackingTime, double lensEngineTime, double lensScriptTime, double ratioSlowFrames, double lensLoadTime, double lensLoadTimeAndFiveFrames, double lensLoadTimeAndTwentyFrames, double lensUnloadTime, double lensFps, double lensFpsWarm, double lensFrameStdDev, double lensFrameStdDevWarm, double lensFirstFrame, double fastdnnLibdnnInferenceTimeMs, double fastdnnGpuInferenceTimeMs, double fastdnnOtherAcceleratorInferenceTimeMs) {
        // Runs before any assignment, so a null lensId throws and no object is created.
        Intrinsics.checkNotNullParameter(lensId, "lensId");
        this.lensId = lensId;
        this.withRecordingOccurring = withRecordingOccurring;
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
        this.fastdnnLibdnnInferenceTimeMs = fastdnnLibdnnInferenceTimeMs;
        this.fastdnnGpuInferenceTimeMs = fastdnnGpuInferenceTimeMs;
        this.fastdnnOtherAcceleratorInferenceTimeMs = fastdnnOtherAcceleratorInferenceTimeMs;
    }

    @Override
    public int hashCode() {
        // Seeds the standard multiply-by-31 accumulation with the id's hash. If that hash is 2 and
        // the flag is true, this line gives 62 and the next gives (62 + 1) * 31 = 1953.
        int hashCode = this.lensId.id.hashCode() * 31;
        boolean recording = this.withRecordingOccurring;
        // Evaluates to 1 when the flag is set and 0 otherwise, then multiplies by 31 so the next
        // field's term can be added.
        int i = (hashCode + (recording ? 1 : recording ? 1 : 0)) * 31;
        // doubleToLongBits maps every NaN to one canonical pattern. Two NaN fields that equals
        // treats as equal therefore also hash the same.
        long doubleToLongBits = Double.doubleToLongBits(this.lensFrame);
        long doubleToLongBits2 = Double.doubleToLongBits(this.lensFrameWarm);
        long doubleToLongBits3 = Double.doubleToLongBits(this.lensFrameStartup);
        long doubleToLongBits4 = Double.doubleToLongBits(this.lensGpuFrame);
        long doubleToLongBits5 = Double.doubleToLongBits(this.lensGpuFrameWarm);
        long doubleToLongBits6 = Double.doubleToLongBits(this.lensTrackingTime);
        long doubleToLongBits7 = Double.doubleToLongBits(this.lensEngineTime);
        long doubleToLongBits8 = Double.doubleToLongBits(this.lensScriptTime);
        long doubleToLongBits9 = Double.doubleToLongBits(this.ratioSlowFrames);
        long doubleToLongBits10 = Double.doubleToLongBits(this.lensLoadTime);
        long doubleToLongBits11 = Double.doubleToLongBits(this.lensLoadTimeAndFiveFrames);
        long doubleToLongBits12 = Double.doubleToLongBits(this.lensLoadTimeAndTwentyFrames);
        long doubleToLongBits13 = Double.doubleToLongBits(this.lensUnloadTime);
        long doubleToLongBits14 = Double.doubleToLongBits(this.lensFps);
        long doubleToLongBits15 = Double.doubleToLongBits(this.lensFpsWarm);
        long doubleToLongBits16 = Double.doubleToLongBits(this.lensFrameStdDev);
        long doubleToLongBits17 = Double.doubleToLongBits(this.lensFrameStdDevWarm);
        long doubleToLongBits18 = Double.doubleToLongBits(this.lensFirstFrame);
        long doubleToLongBits19 = Double.doubleToLongBits(this.fastdnnLibdnnInferenceTimeMs);
        long doubleToLongBits20 = Double.doubleToLongBits(this.fastdnnGpuInferenceTimeMs);
        long doubleToLongBits21 = Double.doubleToLongBits(this.fastdnnOtherAcceleratorInferenceTimeMs);
        // Each double is reduced to an int by XORing the high and low 32 bits of its 64-bit
        // pattern. For 1.0 (0x3FF0000000000000) this gives 0x3FF00000, which is 1072693248. The
        // running total is then multiplied by 31, except after the last field. Overflow wraps
        // silently, as int arithmetic does. A new field needs a term here and a check in equals,
        // so that equal objects keep equal hashes.
        return ((((((((((((((((((((((((((((((((((((((((i + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 31) + ((int) (doubleToLongBits2 ^ (doubleToLongBits2 >>> 32)))) * 31) + ((int) (doubleToLongBits3 ^ (doubleToLongBits3 >>> 32)))) * 31) + ((int) (doubleToLongBits4 ^ (doubleToLongBits4 >>> 32)))) * 31) + ((int) (doubleToLongBits5 ^ (doubleToLongBits5 >>> 32)))) * 31) + ((int) (doubleToLongBits6 ^ (doubleToLongBits6 >>> 32)))) * 31) + ((int) (doubleToLongBits7 ^ (doubleToLongBits7 >>> 32)))) * 31) + ((int) (doubleToLongBits8 ^ (doubleToLongBits8 >>> 32)))) * 31) + ((int) (doubleToLongBits9 ^ (doubleToLongBits9 >>> 32)))) * 31) + ((int) (doubleToLongBits10 ^ (doubleToLongBits10 >>> 32)))) * 31) + ((int) (doubleToLongBits11 ^ (doubleToLongBits11 >>> 32)))) * 31) + ((int) (doubleToLongBits12 ^ (doubleToLongBits12 >>> 32)))) * 31) + ((int) (doubleToLongBits13 ^ (doubleToLongBits13 >>> 32)))) * 31) + ((int) (doubleToLongBits14 ^ (doubleToLongBits14 >>> 32)))) * 31) + ((int) (doubleToLongBits15 ^ (doubleToLongBits15 >>> 32)))) * 31) + ((int) (doubleToLongBits16 ^ (doubleToLongBits16 >>> 32)))) * 31) + ((int) (doubleToLongBits17 ^ (doubleToLongBits17 >>> 32)))) * 31) + ((int) (doubleToLongBits18 ^ (doubleToLongBits18 >>> 32)))) * 31) + ((int) (doubleToLongBits19 ^ (doubleToLongBits19 >>> 32)))) * 31) + ((int) (doubleToLongBits20 ^ (doubleToLongBits20 >>> 32)))) * 31) + ((int) (doubleToLongBits21 ^ (doubleToLongBits21 >>> 32)));
    }

    @Override
    public java.lang.String toString() {
        // Builds the text in the form "ProfilingMetricsEventData(lensId=...,
        // withRecordingOccurring=..., ...)" with fields in declaration order.
        java.lang.StringBuilder sb = new java.lang.StringBuilder();
        sb.append("ProfilingMetricsEventData(lensId=");
        // Uses LensId's own string form.
        sb.append(this.lensId);
        sb.append(", withRecordingOccurring=");
        sb.append(this.withRecordingOccurring);
        sb.append(", lensFrame=");
        // Each double is printed with Double's string form, for example 16.5 as "16.5" and NaN as
        // "NaN".
        sb.append(this.lensFrame);
        sb.append(", lensFrameWarm=");
        sb.append(this.lensFrameWarm);
        sb.append(", lensFrameStartup=");
        sb.append(this.lensFrameStartup);
        sb.append(", lensGpuFrame=");
        sb.append(this.lensGpuFrame);
        sb.append(", lensGpuFrameWarm=");
        sb.append(this.lensGpuFrameWarm);
        sb.append(", lensTrackingTime=");
        sb.append(this.lensTrackingTime);
        sb.append(", lensEngineTime=");
        sb.append(this.lensEngineTime);
        sb.append(", lensScriptTime=");
        sb.append(this.lensScriptTime);
        sb.append(", ratioSlowFrames=");
        sb.append(this.ratioSlowFrames);
        sb.append(", lensLoadTime=");
        sb.append(this.lensLoadTime);
        sb.append(", lensLoadTimeAndFiveFrames=");
        sb.append(this.lensLoadTimeAndFiveFrames);
        sb.append(", lensLoadTimeAndTwentyFrames=");
        sb.append(this.lensLoadTimeAndTwentyFrames);
        sb.append(", lensUnloadTime=");
        sb.append(this.lensUnloadTime);
        sb.append(", lensFps=");
        sb.append(this.lensFps);
        sb.append(", lensFpsWarm=");
        sb.append(this.lensFpsWarm);
        sb.append(", lensFrameStdDev=");
        sb.append(this.lensFrameStdDev);
        sb.append(", lensFrameStdDevWarm=");
        sb.append(this.lensFrameStdDevWarm);
        sb.append(", lensFirstFrame=");
        sb.append(this.lensFirstFrame);
        sb.append(", fastdnnLibdnnInferenceTimeMs=");
        sb.append(this.fastdnnLibdnnInferenceTimeMs);
        sb.append(", fastdnnGpuInferenceTimeMs=");
        sb.append(this.fastdnnGpuInferenceTimeMs);
        sb.append(", fastdnnOtherAcceleratorInferenceTimeMs=");
        sb.append(this.fastdnnOtherAcceleratorInferenceTimeMs);
        // The closing parenthesis is appended as a char, with no trailing separator.
        sb.append(')');
        return sb.toString();
    }

    @Override
    public boolean equals(java.lang.Object other) {
        // Identity shortcut: the same instance is equal without comparing any fields.
        if (this == other) {
            return true;
        }
        // Also rejects null, because instanceof is false for null. The class is final, so this
        // also rules out subclasses and acts as an exact-type check.
        if (!(other instanceof ProfilingMetricsEventData)) {
            return false;
        }
        ProfilingMetricsEventData profilingMetricsEventData = (ProfilingMetricsEventData) other;
        // areEqual delegates to LensId.equals.
        if (!Intrinsics.areEqual(this.lensId, profilingMetricsEventData.lensId)) {
            return false;
        }
        // Checked before the doubles. Like each check below, a mismatch returns false at once, so
        // later fields are never read.
        if (this.withRecordingOccurring != profilingMetricsEventData.withRecordingOccurring) {
            return false;
        }
        // Boxing both values makes the comparison use Double.equals rather than ==. NaN therefore
        // equals NaN, but 0.0 and -0.0 are unequal. This matches the bit-pattern hashing above.
        if (!Intrinsics.areEqual((java.lang.Object) Double.valueOf(this.lensFrame), (java.lang.Object) Double.valueOf(profilingMetricsEventData.lensFrame))) {
            return false;
        }
        if (!Intrinsics.areEqual((java.lang.Object) Double.valueOf(this.lensFrameWarm), (java.lang.Object) Double.valueOf(profilingMetricsEventData.lensFrameWarm))) {
            return false;
        }
        if (!Intrinsics.areEqual((java.lang.Object) Double.valueOf(this.lensFrameStartup), (java.lang.Object) Double.valueOf(profilingMetricsEventData.lensFrameStartup))) {
            return false;
        }
        if (!Intrinsics.areEqual((java.lang.Object) Double.valueOf(this.lensGpuFrame), (java.lang.Object) Double.valueOf(profilingMetricsEventData.lensGpuFrame))) {
            return false;
        }
        if (!Intrinsics.areEqual((java.lang.Object) Double.valueOf(this.lensGpuFrameWarm), (java.lang.Object) Double.valueOf(profilingMetricsEventData.lensGpuFrameWarm))) {
            return false;
        }
        if (!Intrinsics.areEqual((java.lang.Object) Double.valueOf(this.lensTrackingTime), (java.lang.Object) Double.valueOf(profilingMetricsEventData.lensTrackingTime))) {
            return false;
        }
        if (!Intrinsics.areEqual((java.lang.Object) Double.valueOf(this.lensEngineTime), (java.lang.Object) Double.valueOf(profilingMetricsEventData.lensEngineTime))) {
            return false;
        }
        if (!Intrinsics.areEqual((java.lang.Object) Double.valueOf(this.lensScriptTime), (java.lang.Object) Double.valueOf(profilingMetricsEventData.lensScriptTime))) {
            return false;
        }
        if (!Intrinsics.areEqual((java.lang.Object) Double.valueOf(this.ratioSlowFrames), (java.lang.Object) Double.valueOf(profilingMetricsEventData.ratioSlowFrames))) {
            return false;
        }
        if (!Intrinsics.areEqual((java.lang.Object) Double.valueOf(this.lensLoadTime), (java.lang.Object) Double.valueOf(profilingMetricsEventData.lensLoadTime))) {
            return false;
        }
        if (!Intrinsics.areEqual((java.lang.Object) Double.valueOf(this.lensLoadTimeAndFiveFrames), (java.lang.Object) Double.valueOf(profilingMetricsEventData.lensLoadTimeAndFiveFrames))) {
            return false;
        }
        if (!Intrinsics.areEqual((java.lang.Object) Double.valueOf(this.lensLoadTimeAndTwentyFrames), (java.lang.Object) Double.valueOf(profilingMetricsEventData.lensLoadTimeAndTwentyFrames))) {
            return false;
        }
        if (!Intrinsics.areEqual((java.lang.Object) Double.valueOf(this.lensUnloadTime), (java.lang.Object) Double.valueOf(profilingMetricsEventData.lensUnloadTime))) {
            return false;
        }
        if (!Intrinsics.areEqual((java.lang.Object) Double.valueOf(this.lensFps), (java.lang.Object) Double.valueOf(profilingMetricsEventData.lensFps))) {
            return false;
        }
        if (!Intrinsics.areEqual((java.lang.Object) Double.valueOf(this.lensFpsWarm), (java.lang.Object) Double.valueOf(profilingMetricsEventData.lensFpsWarm))) {
            return false;
        }
        if (!Intrinsics.areEqual((java.lang.Object) Double.valueOf(this.lensFrameStdDev), (java.lang.Object) Double.valueOf(profilingMetricsEventData.lensFrameStdDev))) {
            return false;
        }
        if (!Intrinsics.areEqual((java.lang.Object) Double.valueOf(this.lensFrameStdDevWarm), (java.lang.Object) Double.valueOf(profilingMetricsEventData.lensFrameStdDevWarm))) {
            return false;
        }
        if (!Intrinsics.areEqual((java.lang.Object) Double.valueOf(this.lensFirstFrame), (java.lang.Object) Double.valueOf(profilingMetricsEventData.lensFirstFrame))) {
            return false;
        }
        if (!Intrinsics.areEqual((java.lang.Object) Double.valueOf(this.fastdnnLibdnnInferenceTimeMs), (java.lang.Object) Double.valueOf(profilingMetricsEventData.fastdnnLibdnnInferenceTimeMs))) {
            return false;
        }
        if (!Intrinsics.areEqual((java.lang.Object) Double.valueOf(this.fastdnnGpuInferenceTimeMs), (java.lang.Object) Double.valueOf(profilingMetricsEventData.fastdnnGpuInferenceTimeMs))) {
            return false;
        }
        // The final comparison is returned directly. The result is true only when every earlier
        // field matched.
        return Intrinsics.areEqual((java.lang.Object) Double.valueOf(this.fastdnnOtherAcceleratorInferenceTimeMs), (java.lang.Object) Double.valueOf(profilingMetricsEventData.fastdnnOtherAcceleratorInferenceTimeMs));
    }
}
