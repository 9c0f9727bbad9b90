// Missing from the first commit; needed by CameraComponent, which keeps the gestureSettings and hands them
// to the zoom module (CameraComponents.createZoomModule).
package app.lens2;

/**
 * Settings of the camera gestures (pinch to zoom). No caller reads a member of it.
 */
public interface GestureSettings {
}
