// Missing from the first commit; needed by CameraComponent, which keeps a frameTransformer that maps one
// FrameConfig to another.
package app.lens2;

/**
 * The configuration of a camera frame. No caller reads a member of it.
 */
public interface FrameConfig {
}
