// Missing from the first commit; needed by CameraComponent, which keeps the layoutInsets and hands them to
// the scan module (CameraComponents.createScanModule).
package app.lens2;

/**
 * Insets the scan module's layout keeps clear. No caller reads a member of it.
 */
public interface LayoutInsets {
}
