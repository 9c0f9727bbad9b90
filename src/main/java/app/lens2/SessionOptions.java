// Missing from the first commit; needed by CameraComponent, which keeps the sessionOptions given to its
// constructor.
package app.lens2;

/**
 * Options of the camera session. No caller reads a member of it.
 */
public interface SessionOptions {
}
