package app.camera.zoom;

import java.util.concurrent.Executor;

import compat.CameraInfoCompat;

/**
 * Pairs a camera control with zoom state built from its characteristics. pending starts false.
 */
public class ZoomStateHolder {
    public final CameraControl camera;
    public final CharacteristicsState zoomState;

    public boolean pending = false;

    public ZoomStateHolder(
            CameraControl camera, CameraInfoCompat characteristic, Executor zoomControlExecutor) {
        this.camera = camera;
        zoomState = new CharacteristicsState(characteristic, 0);
    }
}
