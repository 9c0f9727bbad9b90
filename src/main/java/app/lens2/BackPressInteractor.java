// Missing from the first commit; needed by CameraComponent, which keeps the session's backPressInteractor and
// hands it to the control appearance feature (CarouselLensFunction, which takes it as a ModelMarker), and by
// LazyComponentBase and MultiplexedCallbackCases, which read it from their component.
package app.lens2;

/**
 * What handles the back button for the camera screen: the tree's ModelMarker (as ViewModelBinding and
 * ProviderFactory's backPressInteractor constructors take it) under the name these callers use.
 */
public interface BackPressInteractor extends ModelMarker {
}
