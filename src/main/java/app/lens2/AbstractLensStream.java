package app.lens2;

public abstract class AbstractLensStream implements ResultSource, LensMarker4, LensEventMarker, LensFeatureMarker {

    public abstract ActionListener actionListener();

    @Override
    public Observable<Object> stream() {
        return com.belrorix.camerakit.internal.c1_2.p(((CameraComponent) ((CameraViewBinder) this).component).configuration(), null, 1)
                .filterFeature(com.belrorix.camerakit.internal.r8_2.SNAPPABLE_LENSES_ENABLED)
                .take(1L)
                .switchMap(new MultiplexedCallback(this));
    }

    @Override
    public Disposable launch() {
        return this.stream().subscribe();
    }
}
