// Missing from the first commit; needed by CameraComponent, which keeps the imageProcessorSource given to
// its constructor.
package app.lens2;

/**
 * Source of the session's image processor. No caller reads a member of it.
 */
public interface ImageProcessorSource {
}
