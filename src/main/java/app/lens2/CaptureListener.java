// Missing from the first commit; needed by CameraComponent, which keeps the captureListener and hands it
// to the capture module (CameraComponents.createCaptureModule).
package app.lens2;

/**
 * Told about captures made through the capture button. No caller reads a member of it.
 */
public interface CaptureListener {
}
