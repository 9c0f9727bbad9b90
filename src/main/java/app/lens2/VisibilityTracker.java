/*
 * Exposes a visibility stream by mapping the given boolean observable through a SessionCountMapper
 * that receives this tracker.
 */
package app.lens2;

public final class VisibilityTracker implements MarkerInterface6 {
    public final ServiceProvider source;
    public final Observable<Boolean> visible;

    public VisibilityTracker(ServiceProvider serviceProvider, Observable<Boolean> observable) {
        this.source = serviceProvider;
        this.visible = observable.map(new SessionCountMapper(this, 0));
    }
}
