package app.lens2;

// Missing from the first commit (found nowhere): the lens core's platform-tracking component, which
// LensCore.getScheduler() hands out (registered under FetchCallback). LensCoreImageProcessor's
// observeTracking reads its tracking requests through a(); InputSetupTask hands it the attached
// input's tracking delegate (a LensMarker17, or NoOpCallback3 for none) through markers.
public abstract class m53 implements FetchCallback {
    public final ValueConsumer<Object> markers;

    protected m53(ValueConsumer<Object> markers) {
        this.markers = markers;
    }

    public abstract Observable<app.lenses.TrackingRequest> a();
}
