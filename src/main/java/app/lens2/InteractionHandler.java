// Missing from the first commit; needed by CameraComponent, which keeps the interactionHandler given to
// its constructor.
package app.lens2;

/**
 * Handles the user's interactions with the camera screen. No caller reads a member of it.
 */
public interface InteractionHandler {
}
