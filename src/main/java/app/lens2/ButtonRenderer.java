// Missing from the first commit; needed by CameraComponent, which keeps the lenses button's buttonRenderer
// and hands it to CameraComponents.createLensesButtonModule.
package app.lens2;

/**
 * Draws the lenses button. No caller reads a member of it.
 */
public interface ButtonRenderer {
}
