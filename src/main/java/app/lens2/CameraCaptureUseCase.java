// Missing from the first commit; needed by CameraComponent, which keeps the cameraCaptureUseCase and hands
// it with the camera use case to ProviderFactory's (LensCallback2, LensSource2) constructor.
package app.lens2;

/**
 * The use case that captures from the camera: the tree's LensSource2 under the name CameraComponent uses.
 */
public interface CameraCaptureUseCase extends LensSource2 {
}
