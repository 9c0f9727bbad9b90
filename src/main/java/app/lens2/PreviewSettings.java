// Missing from the first commit; needed by CameraComponent, which keeps the previewSettings and hands them
// to the lazy provider (CameraComponents.createLazyProvider).
package app.lens2;

/**
 * Settings of the camera preview. No caller reads a member of it.
 */
public interface PreviewSettings {
}
