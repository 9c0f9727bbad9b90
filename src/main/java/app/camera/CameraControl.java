package app.camera;

/**
 * The control of one open camera, as a CameraHolder hands it out; stop() ends its capture.
 */
public interface CameraControl {
    void stop();
}
