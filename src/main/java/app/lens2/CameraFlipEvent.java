/*
 * Immutable value that pairs the camera facing before and after a flip. Equality and the hash
 * cover both facings, and the shared INITIAL value has FRONT on both sides.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.common.IndexedCompanion;
import app.support.DnMessages;
import com.belrorix.camerakit.internal.c_2;

public final class CameraFlipEvent {
    public static final IndexedCompanion DEFAULT_ADAPTER;
    public static final CameraFlipEvent INITIAL;
    public final c_2 currentCameraFacing;
    public final c_2 previousCameraFacing;

    public CameraFlipEvent(c_2 previousFacing, c_2 currentFacing) {
        Intrinsics.checkNotNull(previousFacing, "previousCameraFacing");
        previousCameraFacing = previousFacing;
        currentCameraFacing = currentFacing;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CameraFlipEvent)) {
            return false;
        } else {
            CameraFlipEvent event = (CameraFlipEvent) other;
            // The two facings are compared by reference with != and ==, not with equals.
            if (previousCameraFacing != event.previousCameraFacing) {
                return false;
            } else return currentCameraFacing == event.currentCameraFacing;
        }
    }

    @Override
    public int hashCode() {
        // The 31-multiplier mix gives hash = 31 * previous + current, so swapping the two facings
        // usually changes the hash.
        return (previousCameraFacing.hashCode() * 31) + currentCameraFacing.hashCode();
    }

    @Override
    public String toString() {
        return DnMessages.start("CameraFlipEvent(previousCameraFacing=").append(previousCameraFacing).append(", currentCameraFacing=").append(currentCameraFacing).append(')').toString();
    }

    static {
        DEFAULT_ADAPTER = new IndexedCompanion(7);
        // INITIAL uses the same facing as both previous and current.
        INITIAL = new CameraFlipEvent(c_2.FRONT, c_2.FRONT);
    }
}
