package app.lens2;

// Missing from the first commit (found nowhere): the lens core's platform-tracking component, which
// LensCore.getScheduler() hands out (registered under FetchCallback). LensCoreImageProcessor's
// observeTracking reads its tracking requests through a(); lens3.TaskRunnable kind 18 hands it the attached
// input's tracking delegate (a LensMarker17, or NoOpCallback3 for none) through markers.
// LensStateController's tap filter (MultiFunction2 kind 19) reads it as the gesture processor: a
// single tap goes to singleTapHandler's bridge as an AtPoint.
public abstract class m53 implements FetchCallback {
    public final ValueConsumer<Object> markers;
    /** Made on first use: the bridge that restarts tracking at a tapped point. */
    public final ValueHolder4<ObservableBridge<AtPoint, ?>> singleTapHandler;

    protected m53(ValueConsumer<Object> markers, ValueHolder4<ObservableBridge<AtPoint, ?>> singleTapHandler) {
        this.markers = markers;
        this.singleTapHandler = singleTapHandler;
    }

    public abstract Observable<app.lenses.TrackingRequest> a();
}
