// Missing from the first commit; needed by CameraComponent, which keeps the lenses button's buttonConfig
// and hands it to CameraComponents.createLensesButtonModule.
package app.lens2;

/**
 * How the lenses button is set up. No caller reads a member of it.
 */
public interface ButtonConfig {
}
