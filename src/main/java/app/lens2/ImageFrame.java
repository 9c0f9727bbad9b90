/*
 * Camera frame pairing an Android Image with rotation, mirroring, timestamp, crop rectangle and a
 * downscaling flag. It is validated on construction and read through the AbstractCameraSpec
 * accessors. Equality and hashing cover all seven fields.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.media.Image;

public final class ImageFrame extends AbstractCameraSpec {
    public final boolean allowDownscaling;
    public final Image image;
    public final long timestampNanos;
    public final int outputRotationDegrees;
    public final int rotationDegrees;
    public final ViewInsets cropRect;
    public final boolean mirror;

    /**
     * Only image is null-checked explicitly; a null cropRect fails with NullPointerException at
     * the width check.
     */
    public ImageFrame(Image image, int rotationDegrees, boolean mirror, long timestampNanos, ViewInsets cropRect, int outputRotationDegrees, boolean allowDownscaling) {
        super(null);
        Intrinsics.checkNotNullParameter(image, "image");
        this.image = image;
        this.rotationDegrees = rotationDegrees;
        this.mirror = mirror;
        this.timestampNanos = timestampNanos;
        this.cropRect = cropRect;
        this.outputRotationDegrees = outputRotationDegrees;
        this.allowDownscaling = allowDownscaling;
        // Only format code 256 is accepted. The format is checked before the crop, so any other
        // format fails here whatever the crop is.
        if (image.getFormat() != 256) {
            throw new IllegalArgumentException(("Unsupported Image format: [" + image.getFormat() + "].").toString());
        }
        // Both sides must be positive: a 0 x 480 crop throws, a 1 x 1 crop passes.
        if (!(cropRect.width > 0 && cropRect.height > 0)) {
            throw new IllegalArgumentException("cropRect should be non-empty.".toString());
        }
    }

    /**
     * Each accessor returns one field: isActive gives mirror, getDuration the timestamp,
     * getDescriptor the crop, isEnabled the downscaling flag, getHeight rotationDegrees and
     * getWidth outputRotationDegrees.
     */
    @Override // app.lens2.AbstractCameraSpec
    public boolean isActive() {
        return mirror;
    }

    @Override // app.lens2.AbstractCameraSpec
    public long getDuration() {
        return timestampNanos;
    }

    @Override // app.lens2.AbstractCameraSpec
    public ViewInsets getDescriptor() {
        return cropRect;
    }

    @Override // app.lens2.AbstractCameraSpec
    public boolean isEnabled() {
        return allowDownscaling;
    }

    @Override // app.lens2.AbstractCameraSpec
    public int getHeight() {
        return rotationDegrees;
    }

    @Override // app.lens2.AbstractCameraSpec
    public int getWidth() {
        return outputRotationDegrees;
    }

    /**
     * Compares all seven fields, the image and crop through Intrinsics.areEqual, which are the
     * same fields that hashCode combines.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageFrame)) {
            return false;
        }
        ImageFrame withImage = (ImageFrame) other;
        if (!Intrinsics.areEqual(this.image, withImage.image)) {
            return false;
        }
        if (rotationDegrees != withImage.rotationDegrees) {
            return false;
        }
        if (mirror != withImage.mirror) {
            return false;
        }
        if (timestampNanos != withImage.timestampNanos) {
            return false;
        }
        if (!Intrinsics.areEqual(cropRect, withImage.cropRect)) {
            return false;
        }
        if (outputRotationDegrees != withImage.outputRotationDegrees) {
            return false;
        }
        if (allowDownscaling != withImage.allowDownscaling) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = image.hashCode();
        result = (31 * result) + rotationDegrees;
        result = (31 * result) + (mirror ? 1 : 0);
        // The long timestamp folds to an int as (t ^ t >>> 32), so both its high and low halves
        // affect the hash.
        result = (31 * result) + ((int) (this.timestampNanos ^ (this.timestampNanos >>> 32)));
        result = (31 * result) + cropRect.hashCode();
        result = (31 * result) + outputRotationDegrees;
        result = (31 * result) + (allowDownscaling ? 1 : 0);
        return result;
    }

    public String toString() {
        return "WithImage(image=" + image + ", rotationDegrees=" + rotationDegrees + ", mirror=" + mirror + ", timestampNanos=" + timestampNanos + ", cropRect=" + cropRect + ", outputRotationDegrees=" + outputRotationDegrees + ", allowDownscaling=" + allowDownscaling + ')';
    }
}
