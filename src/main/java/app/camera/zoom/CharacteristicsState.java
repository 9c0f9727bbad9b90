package app.camera.zoom;

import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;

/**
 * State of one camera setting: the camera's characteristics it is read against and the current
 * index, which ZoomStateHolder starts at 0.
 */
public final class CharacteristicsState {
    public final CameraCharacteristicsCompat characteristic;
    public int index;

    public CharacteristicsState(CameraCharacteristicsCompat characteristic, int index) {
        this.characteristic = characteristic;
        this.index = index;
    }
}
