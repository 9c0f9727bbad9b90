/*
 * Immutable value holding a crop rectangle, a rotation in degrees and a target rotation, exposed
 * through the accessors of SurfaceRequestData.TransformInfo, with value-based equals and hashCode
 * built from those three fields.
 */
package app.camera;

import app.support.DnMessages;

import android.graphics.Rect;

import java.util.Objects;

public final class TransformInfoValue extends SurfaceRequestData.TransformInfo {
    public final Rect cropRect;
    public final int rotationDegrees;
    public final int targetRotation;

    public TransformInfoValue(Rect cropRect, int rotationDegrees, int targetRotation) {
        // A null crop rectangle fails here with a NullPointerException; the two rotation ints are
        // stored with no range check.
        Objects.requireNonNull(cropRect, "Null cropRect");
        this.cropRect = cropRect;
        this.rotationDegrees = rotationDegrees;
        this.targetRotation = targetRotation;
    }

    @Override
    public Rect cropRect() {
        return cropRect;
    }

    @Override
    public int rotationDegrees() {
        return rotationDegrees;
    }

    @Override
    public int targetRotation() {
        return targetRotation;
    }

    @Override
    public boolean equals(Object o) {
        boolean result = true;
        if (o == this) {
            return true;
        }
        // Any TransformInfo counts, compared through its accessors, so an equal value from another
        // subclass is equal to this one.
        if (o instanceof SurfaceRequestData.TransformInfo) {
            SurfaceRequestData.TransformInfo other = (SurfaceRequestData.TransformInfo) o;
            return !cropRect.equals(other.cropRect()) || rotationDegrees != other.rotationDegrees() || targetRotation != other.targetRotation() ? false : result;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields in a fixed order, multiplying by 1000003 and XORing in the next field,
        // so equal values hash alike.
        return ((cropRect.hashCode() ^ 0xf4243) * 1000003 ^ rotationDegrees) * 1000003 ^ targetRotation;
    }

    @Override
    public String toString() {
        return DnMessages.appendWithSuffix(DnMessages.create("TransformationInfo{cropRect=").append(cropRect).append(", rotationDegrees=").append(rotationDegrees)
                .append(", targetRotation="), targetRotation, "}");
    }
}
