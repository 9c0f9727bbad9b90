// Missing from the first commit; needed by CameraComponent, which keeps the session's actionBarState and
// hands it to the scan module (CameraComponents.createScanModule).
package app.lens2;

/**
 * The state of the action bar that the scan module lays itself out against. No caller reads a member of it.
 */
public interface ActionBarState {
}
