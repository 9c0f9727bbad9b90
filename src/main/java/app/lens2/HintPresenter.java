// Missing from the first commit; needed by CameraComponent, which hands the hintPresenter to the custom
// action, explorer, explorer button, favorites and scan modules.
package app.lens2;

/**
 * Shows the camera screen's hints. No caller reads a member of it.
 */
public interface HintPresenter {
}
