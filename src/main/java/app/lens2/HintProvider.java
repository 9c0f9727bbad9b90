// Missing from the first commit; needed by CameraComponent, which keeps the lenses button's hintProvider
// and hands it to CameraComponents.createLensesButtonModule.
package app.lens2;

/**
 * Gives the hints shown by the lenses button. No caller reads a member of it.
 */
public interface HintProvider {
}
