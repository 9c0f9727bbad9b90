package app.camera;


/**
 * Gives access to one camera's details and to its control.
 */
public interface CameraHolder {
    CameraDetails getCameraInfo();

    CameraControl getCameraControl();
}
