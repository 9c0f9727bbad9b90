/*
 * Immutable record of one lens performance sample: an id, a recording flag, eighteen double
 * metrics and a timestamp, all fixed by the constructor. equals, hashCode and toString each walk
 * every field in declaration order. The timestamp is both kept here and handed to
 * LongSupplierBase, and getTimestamp answers from the local copy. equals and hashCode agree on
 * doubles because both work from bit patterns: comparison goes through Double.equals and hashing
 * through Double.doubleToLongBits.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

public final class LensProfile extends LongSupplierBase {
    /**
     * Never null, because the constructor rejects a null id with an exception from
     * checkNotNullParameter; hashCode relies on this when it calls lensId.hashCode without a
     * guard.
     */
    public final String lensId;
    public final boolean recording;
    public final double frameTimeMillis;
    public final double frameTimeStandardDeviation;
    public final double frameTimeWarmMillis;
    public final double frameTimeWarmStandardDeviation;
    public final double trackingTimeMillis;
    public final double engineTimeMillis;
    public final double scriptTimeMillis;
    /**
     * Held as a double like the timing fields, so it is compared and hashed through its bit
     * pattern rather than as a whole count.
     */
    public final double badFrames;
    public final double firstFrameMillis;
    public final double startFrameRatio;
    public final double loadTimeMillis;
    public final double loadTimeAndFiveFramesMillis;
    public final double loadTimeAndTwentyFramesMillis;
    public final double unloadTimeMillis;
    public final double gpuTimeMillis;
    public final double gpuTimeWarmMillis;
    public final double fps;
    public final double fpsWarm;
    /**
     * The same value the superclass receives; it takes part in equals, hashCode and toString.
     */
    public final long timestamp;

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LensProfile)) {
            return false;
        }
        LensProfile lensProfile = (LensProfile) object;
        if (!Intrinsics.areEqual(this.lensId, lensProfile.lensId)) return false;
        if (this.recording != lensProfile.recording) return false;
        // Casting to Object selects areEqual(Object, Object), so both doubles are boxed and
        // compared with Double.equals: two NaN values count as equal, while 0.0 and -0.0 do not.
        // This matches the doubleToLongBits hashing, so equal profiles always hash alike.
        if (!Intrinsics.areEqual((Object) this.frameTimeMillis, lensProfile.frameTimeMillis)) return false;
        if (!Intrinsics.areEqual((Object) this.frameTimeStandardDeviation, lensProfile.frameTimeStandardDeviation)) return false;
        if (!Intrinsics.areEqual((Object) this.frameTimeWarmMillis, lensProfile.frameTimeWarmMillis)) return false;
        if (!Intrinsics.areEqual((Object) this.frameTimeWarmStandardDeviation, lensProfile.frameTimeWarmStandardDeviation)) return false;
        if (!Intrinsics.areEqual((Object) this.trackingTimeMillis, lensProfile.trackingTimeMillis)) return false;
        if (!Intrinsics.areEqual((Object) this.engineTimeMillis, lensProfile.engineTimeMillis)) return false;
        if (!Intrinsics.areEqual((Object) this.scriptTimeMillis, lensProfile.scriptTimeMillis)) return false;
        if (!Intrinsics.areEqual((Object) this.badFrames, lensProfile.badFrames)) return false;
        if (!Intrinsics.areEqual((Object) this.firstFrameMillis, lensProfile.firstFrameMillis)) return false;
        if (!Intrinsics.areEqual((Object) this.startFrameRatio, lensProfile.startFrameRatio)) return false;
        if (!Intrinsics.areEqual((Object) this.loadTimeMillis, lensProfile.loadTimeMillis)) return false;
        if (!Intrinsics.areEqual((Object) this.loadTimeAndFiveFramesMillis, lensProfile.loadTimeAndFiveFramesMillis)) return false;
        if (!Intrinsics.areEqual((Object) this.loadTimeAndTwentyFramesMillis, lensProfile.loadTimeAndTwentyFramesMillis)) return false;
        if (!Intrinsics.areEqual((Object) this.unloadTimeMillis, lensProfile.unloadTimeMillis)) return false;
        if (!Intrinsics.areEqual((Object) this.gpuTimeMillis, lensProfile.gpuTimeMillis)) return false;
        if (!Intrinsics.areEqual((Object) this.gpuTimeWarmMillis, lensProfile.gpuTimeWarmMillis)) return false;
        if (!Intrinsics.areEqual((Object) this.fps, lensProfile.fps)) return false;
        if (!Intrinsics.areEqual((Object) this.fpsWarm, lensProfile.fpsWarm)) return false;
        // The long timestamp is compared directly with ==.
        return this.timestamp == lensProfile.timestamp;
    }

    @Override
    public int hashCode() {
        int result = this.lensId.hashCode() * 31;
        // true adds 1 to the running total and false adds 0.
        int recordingHash = this.recording ? 1 : 0;
        result = (result + recordingHash) * 31;
        // Shift binds tighter than XOR, so each double becomes bits ^ (bits >>> 32), cut to its
        // low 32 bits. For 1.0 the bits are 0x3FF0000000000000; the XOR gives 0x3FF000003FF00000
        // and the int cast keeps 0x3FF00000, which is 1072693248.
        long bits = Double.doubleToLongBits(this.frameTimeMillis);
        result = (result + (int) (bits ^ bits >>> 32)) * 31;
        bits = Double.doubleToLongBits(this.frameTimeStandardDeviation);
        result = (result + (int) (bits ^ bits >>> 32)) * 31;
        bits = Double.doubleToLongBits(this.frameTimeWarmMillis);
        result = (result + (int) (bits ^ bits >>> 32)) * 31;
        bits = Double.doubleToLongBits(this.frameTimeWarmStandardDeviation);
        result = (result + (int) (bits ^ bits >>> 32)) * 31;
        bits = Double.doubleToLongBits(this.trackingTimeMillis);
        result = (result + (int) (bits ^ bits >>> 32)) * 31;
        bits = Double.doubleToLongBits(this.engineTimeMillis);
        result = (result + (int) (bits ^ bits >>> 32)) * 31;
        bits = Double.doubleToLongBits(this.scriptTimeMillis);
        result = (result + (int) (bits ^ bits >>> 32)) * 31;
        bits = Double.doubleToLongBits(this.badFrames);
        result = (result + (int) (bits ^ bits >>> 32)) * 31;
        bits = Double.doubleToLongBits(this.firstFrameMillis);
        result = (result + (int) (bits ^ bits >>> 32)) * 31;
        bits = Double.doubleToLongBits(this.startFrameRatio);
        result = (result + (int) (bits ^ bits >>> 32)) * 31;
        bits = Double.doubleToLongBits(this.loadTimeMillis);
        result = (result + (int) (bits ^ bits >>> 32)) * 31;
        bits = Double.doubleToLongBits(this.loadTimeAndFiveFramesMillis);
        result = (result + (int) (bits ^ bits >>> 32)) * 31;
        bits = Double.doubleToLongBits(this.loadTimeAndTwentyFramesMillis);
        result = (result + (int) (bits ^ bits >>> 32)) * 31;
        bits = Double.doubleToLongBits(this.unloadTimeMillis);
        result = (result + (int) (bits ^ bits >>> 32)) * 31;
        bits = Double.doubleToLongBits(this.gpuTimeMillis);
        result = (result + (int) (bits ^ bits >>> 32)) * 31;
        bits = Double.doubleToLongBits(this.gpuTimeWarmMillis);
        result = (result + (int) (bits ^ bits >>> 32)) * 31;
        bits = Double.doubleToLongBits(this.fps);
        result = (result + (int) (bits ^ bits >>> 32)) * 31;
        bits = Double.doubleToLongBits(this.fpsWarm);
        result = (result + (int) (bits ^ bits >>> 32)) * 31;
        // The timestamp gets the same fold but is added last, with no further multiply; for
        // 0x100000002 the XOR gives 0x100000003 and the int cast keeps 3.
        long timestampValue = this.timestamp;
        return result + (int) (timestampValue ^ timestampValue >>> 32);
    }

    @Override
    public String toString() {
        // Writes every field as name=value in declaration order after "LensProfile(", with doubles
        // in StringBuilder's default double format. The builder, the timestamp and the closing
        // parenthesis then go to DnMessages.appendAndBuild to finish the text.
        return DnMessages.appendAndBuild(DnMessages.builder("LensProfile(lensId=").append(this.lensId).append(", recording=").append(this.recording)
                .append(", frameTimeMillis=").append(this.frameTimeMillis).append(", frameTimeStandardDeviation=").append(this.frameTimeStandardDeviation)
                .append(", frameTimeWarmMillis=").append(this.frameTimeWarmMillis).append(", frameTimeWarmStandardDeviation=").append(this.frameTimeWarmStandardDeviation)
                .append(", trackingTimeMillis=").append(this.trackingTimeMillis).append(", engineTimeMillis=").append(this.engineTimeMillis)
                .append(", scriptTimeMillis=").append(this.scriptTimeMillis).append(", badFrames=").append(this.badFrames).append(", firstFrameMillis=")
                .append(this.firstFrameMillis).append(", startFrameRatio=").append(this.startFrameRatio).append(", loadTimeMillis=").append(this.loadTimeMillis)
                .append(", loadTimeAndFiveFramesMillis=").append(this.loadTimeAndFiveFramesMillis).append(", loadTimeAndTwentyFramesMillis=").append(this.loadTimeAndTwentyFramesMillis)
                .append(", unloadTimeMillis=").append(this.unloadTimeMillis).append(", gpuTimeMillis=").append(this.gpuTimeMillis)
                .append(", gpuTimeWarmMillis=").append(this.gpuTimeWarmMillis).append(", fps=").append(this.fps).append(", fpsWarm=").append(this.fpsWarm)
                .append(", timestamp="), this.timestamp, ')');
    }

    /**
     * Arguments are positional in declaration order. Because eighteen doubles sit next to each
     * other, swapped arguments still compile, so callers must match the order exactly.
     */
    public LensProfile(String lensId, boolean recording, double frameTimeMillis, double frameTimeStandardDeviation,
                       double frameTimeWarmMillis, double frameTimeWarmStandardDeviation,
                       double trackingTimeMillis, double engineTimeMillis, double scriptTimeMillis, double badFrames,
                       double firstFrameMillis, double startFrameRatio, double loadTimeMillis,
                       double loadTimeAndFiveFramesMillis, double loadTimeAndTwentyFramesMillis, double unloadTimeMillis,
                       double gpuTimeMillis, double gpuTimeWarmMillis, double fps,
                       double fpsWarm, long timestamp) {
        // Java requires the superclass call first, so LongSupplierBase's constructor has already
        // run when a null lensId is rejected.
        super(timestamp);
        Intrinsics.checkNotNullParameter(lensId, "lensId");
        this.lensId = lensId;
        this.recording = recording;
        this.frameTimeMillis = frameTimeMillis;
        this.frameTimeStandardDeviation = frameTimeStandardDeviation;
        this.frameTimeWarmMillis = frameTimeWarmMillis;
        this.frameTimeWarmStandardDeviation = frameTimeWarmStandardDeviation;
        this.trackingTimeMillis = trackingTimeMillis;
        this.engineTimeMillis = engineTimeMillis;
        this.scriptTimeMillis = scriptTimeMillis;
        this.badFrames = badFrames;
        this.firstFrameMillis = firstFrameMillis;
        this.startFrameRatio = startFrameRatio;
        this.loadTimeMillis = loadTimeMillis;
        this.loadTimeAndFiveFramesMillis = loadTimeAndFiveFramesMillis;
        this.loadTimeAndTwentyFramesMillis = loadTimeAndTwentyFramesMillis;
        this.unloadTimeMillis = unloadTimeMillis;
        this.gpuTimeMillis = gpuTimeMillis;
        this.gpuTimeWarmMillis = gpuTimeWarmMillis;
        this.fps = fps;
        this.fpsWarm = fpsWarm;
        this.timestamp = timestamp;
    }

    @Override
    public long getTimestamp() {
        return this.timestamp;
    }
}
