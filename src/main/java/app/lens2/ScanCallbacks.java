// Missing from the first commit; needed by CameraComponent, which keeps the scanCallbacks and hands them
// to the scan module (CameraComponents.createScanModule).
package app.lens2;

/**
 * Told about the scan module's events. No caller reads a member of it.
 */
public interface ScanCallbacks {
}
