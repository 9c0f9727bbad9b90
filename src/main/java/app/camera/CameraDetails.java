package app.camera;

/**
 * The details of one camera, as a CameraHolder hands them out.
 */
public interface CameraDetails {
}
