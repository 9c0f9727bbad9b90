// Missing from the first commit; needed by CameraComponent, which keeps the errorHandler given to its
// constructor.
package app.lens2;

/**
 * Handles the camera screen's errors. No caller reads a member of it.
 */
public interface ErrorHandler {
}
