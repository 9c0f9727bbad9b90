// Missing from the first commit; needed by CameraComponent, which makes its control appearance feature
// factory as a ControlAppearanceFeature. It is CarouselLensFunction (the same constructor) under the name
// CameraComponent uses; it stays out of the build (build/excluded.txt) while CarouselLensFunction does.
package app.lens2;

import android.view.ViewGroup;

import lenses.ScreenZones;

/**
 * The control appearance feature: CarouselLensFunction, made with CameraComponent's name.
 */
public final class ControlAppearanceFeature extends CarouselLensFunction {

    public ControlAppearanceFeature(LayoutConfiguration layoutConfiguration, ViewStubController mediaPickerFeature,
            AbstractLensSession parentComponent, Observable<ViewGroup> viewGroupProvider,
            Observable<ScreenZones> cameraScreenZones, ModelMarker backPressInteractor,
            ValueConsumer<ScanProducer> externalControlAppearanceConsumer, Observable<LensBaseState> cameraLifecycle,
            SchedulerProvider2 schedulers, EventSource<ScanProducer> controlAppearanceSubject) {
        // CarouselLensFunction types the screen zones stream Observable<CastChecker> (a merged name: it only
        // hands the stream on as a state source); CameraComponent's is lenses.ScreenZones.
        super(layoutConfiguration, mediaPickerFeature, parentComponent, viewGroupProvider, (Observable) cameraScreenZones,
                backPressInteractor, externalControlAppearanceConsumer, cameraLifecycle, schedulers,
                controlAppearanceSubject);
    }
}
