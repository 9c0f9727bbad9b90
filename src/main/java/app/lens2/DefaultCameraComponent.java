// Missing from the first commit; needed by DefaultLensesComponent, ProviderFactoryCases (kind 17)
// and LensesComponentFactoryCases.kt (as lenses.DefaultCameraComponent), which cast the camera
// component to it. The camera component is the tree's CameraComponent, which implements this.
package app.lens2;

/** The camera component as its callers read it. */
public interface DefaultCameraComponent {
    /** The camera use case the lenses drive. */
    LensCallback2 getCameraUseCase();
}
