// Missing from the first commit; needed by CameraComponent, which keeps the captureSettings and hands them
// to the capture module (CameraComponents.createCaptureModule).
package app.lens2;

/**
 * The capture button's settings. No caller reads a member of it (app.camera.CaptureSettings is CameraX's,
 * another class).
 */
public interface CaptureSettings {
}
