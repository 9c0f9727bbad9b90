// Missing from the first commit; needed by DefaultLensesComponent, ProviderFactoryCases (kind 17)
// and LensesComponentFactoryCases.kt (as lenses.DefaultCameraComponent), which cast the camera
// component to it. The camera component is the tree's CameraComponent, which implements this.
// CameraComponent overrides the provisions below (its @Override getters and provide* methods), and
// LensCtaFeature takes it as the LensesDependencies its CTA is built from (then reads it as
// CameraComponent).
package app.lens2;

import android.content.Context;

import com.belrorix.camerakit.lenses.LensesComponent;

/** The camera component as its callers read it. */
public interface DefaultCameraComponent extends LensesDependencies {
    /** The camera use case the lenses drive. */
    LensCallback2 getCameraUseCase();

    // What the camera component provides to the components built on it.
    SchedulersProvider getSchedulersProvider();

    Observable<LensBaseState> getCameraLifecycle();

    NamedProject getAttributedFeature();

    ExtensionCallback<Context, LensesComponent.Builder> getLensesComponentBuilderFactory();

    NamedProject provideAttributedFeature();

    Observable<LensCore2> provideLensCore();

    DeviceInfo provideDeviceInfo();

    Observable<LensBaseState> provideCameraLifecycle();

    SchedulersProvider provideSchedulersProvider();

    LensCallback2 provideCameraUseCase();

    ExtensionCallback<Context, LensesComponent.Builder> provideLensesComponentBuilderFactory();
}
