// Missing from the first commit; needed by CameraComponent, which keeps the displayController given to its
// constructor.
package app.lens2;

/**
 * Controls the display the camera screen is shown on. No caller reads a member of it.
 */
public interface DisplayController {
}
