/*
 * Pairs a camera control with a CharacteristicsState built from the given characteristics and 0,
 * plus a pending flag that starts false.
 */
package app.camera.zoom;

import java.util.concurrent.Executor;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;

public class ZoomStateHolder {
    public final Camera2CameraControlImpl camera;
    public final CharacteristicsState zoomState;

    public boolean pending = false;

    public ZoomStateHolder(
            Camera2CameraControlImpl camera, CameraCharacteristicsCompat characteristic, Executor zoomControlExecutor) {
        this.camera = camera;
        zoomState = new CharacteristicsState(characteristic, 0);
    }
}
