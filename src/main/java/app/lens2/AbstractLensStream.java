/*
 * Builds a stream from the camera component's configuration, filtered on the
 * SNAPPABLE_LENSES_ENABLED feature, cut to its first item and switched into a MultiplexedCallback
 * bound to this object; launch subscribes with no callbacks and returns the handle.
 */
package app.lens2;

public abstract class AbstractLensStream implements ResultSource, LensMarker4, LensEventMarker, LensFeatureMarker {

    public abstract ActionListener actionListener();

    @Override
    public Observable<Object> stream() {
        return com.belrorix.camerakit.internal.MediaUtils.createWith(((CameraComponent) ((CameraViewBinder) this).component).configuration(), null, 1)
                .filterFeature(com.belrorix.camerakit.internal.CameraFeature.SNAPPABLE_LENSES_ENABLED)
                .take(1L)
                .switchMap(new MultiplexedCallback(this));
    }

    @Override
    public Disposable launch() {
        return this.stream().subscribe();
    }
}
