// Missing from the first commit; needed by CameraComponent, which keeps the viewportController and hands
// it to the lazy provider (CameraComponents.createLazyProvider).
package app.lens2;

/**
 * Controls the camera preview's viewport. No caller reads a member of it.
 */
public interface ViewportController {
}
