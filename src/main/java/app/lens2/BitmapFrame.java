/*
 * Immutable value for one bitmap frame with its rotation, mirroring, timestamp, crop rectangle,
 * output rotation and downscaling flag, checked when it is built. It passes null to the
 * AbstractCameraSpec constructor and answers that base type's accessors from its own fields.
 * equals, hashCode and toString cover every field.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;

public final class BitmapFrame extends AbstractCameraSpec {
    public final Bitmap bitmap;
    public final int rotationDegrees;
    public final boolean mirror;
    public final long timestampNanos;
    public final ViewInsets cropRect;
    public final int outputRotationDegrees;
    public final boolean allowDownscaling;

    public BitmapFrame(Bitmap bitmap, int rotationDegrees, boolean mirror, long timestampNanos, ViewInsets cropRect, int outputRotationDegrees, boolean allowDownscaling) {
        super(null);

        // bitmap is the only argument null-checked here, and the Kotlin intrinsic throws with the
        // name "bitmap".
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        this.bitmap = bitmap;
        this.rotationDegrees = rotationDegrees;
        this.mirror = mirror;
        this.timestampNanos = timestampNanos;
        this.cropRect = cropRect;
        this.outputRotationDegrees = outputRotationDegrees;
        this.allowDownscaling = allowDownscaling;
        // Construction throws IllegalArgumentException unless the crop has width and height both
        // above zero, so a 0-wide crop is rejected. cropRect is read here, so it must be non-null.
        if (!(this.cropRect.width > 0 && this.cropRect.height > 0)) {
            throw new IllegalArgumentException("cropRect should be non-empty.".toString());
        }

    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BitmapFrame)) return false;
        BitmapFrame that = (BitmapFrame)other;
        if (!Intrinsics.areEqual(this.bitmap, that.bitmap)) return false;
        if (this.rotationDegrees != that.rotationDegrees) return false;
        if (this.mirror != that.mirror) return false;
        if (this.timestampNanos != that.timestampNanos) return false;
        if (!Intrinsics.areEqual(this.cropRect, that.cropRect)) return false;
        if (this.outputRotationDegrees != that.outputRotationDegrees) return false;
        if (this.allowDownscaling != that.allowDownscaling) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.bitmap.hashCode();
        result = result * 31 + this.rotationDegrees;
        result = result * 31 + (this.mirror ? 1 : 0);
        // The long timestamp becomes an int by XORing its high and low 32-bit halves, the same way
        // Long.hashCode does.
        result = result * 31 + (int) (this.timestampNanos ^ (this.timestampNanos >>> 32));
        result = result * 31 + this.cropRect.hashCode();
        result = result * 31 + this.outputRotationDegrees;
        result = result * 31 + (this.allowDownscaling ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The text starts with "WithBitmap(" rather than the class name.
        return "WithBitmap(bitmap=" + this.bitmap + ", rotationDegrees=" + this.rotationDegrees + ", mirror=" + this.mirror + ", timestampNanos=" + this.timestampNanos + ", cropRect=" + this.cropRect + ", outputRotationDegrees=" + this.outputRotationDegrees + ", allowDownscaling=" + this.allowDownscaling + ')';
    }


    /**
     * The base accessors map to fields by the code, not by name: isEnabled gives allowDownscaling,
     * getDescriptor gives cropRect, isActive gives mirror, getWidth gives outputRotationDegrees,
     * getHeight gives rotationDegrees and getDuration gives timestampNanos.
     */
    @Override
    public boolean isEnabled() {
        return allowDownscaling;
    }

    @Override
    public ViewInsets getDescriptor() {
        return cropRect;
    }

    @Override
    public boolean isActive() {
        return mirror;
    }

    @Override
    public int getWidth() {
        return outputRotationDegrees;
    }

    @Override
    public int getHeight() {
        return rotationDegrees;
    }

    @Override
    public long getDuration() {
        return timestampNanos;
    }

}
