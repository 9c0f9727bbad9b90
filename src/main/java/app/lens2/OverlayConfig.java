// Missing from the first commit; needed by CameraComponent, which keeps the overlayConfig and hands it to
// the lazy provider (CameraComponents.createLazyProvider).
package app.lens2;

/**
 * The configuration of the preview overlay. No caller reads a member of it.
 */
public interface OverlayConfig {
}
