package app.camera;

import androidx.camera.core.CameraControl;

/**
 * Gives access to one camera's details and to its CameraX control.
 */
public interface CameraHolder {
    CameraDetails getCameraInfo();

    CameraControl getCameraControl();
}
