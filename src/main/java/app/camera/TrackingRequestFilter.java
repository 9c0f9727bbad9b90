package app.camera;

import app.lens2.ItemPredicate;
import app.lenses.PausedTrackingRequest;
import app.lenses.TrackingRequest;

// Moved out of ResultDispatcher.java (test's case 19, ResultDispatcher.CASE_19, which now calls
// this), as ResultDispatcher stays excluded: LensCoreImageProcessor.observeTracking filters the
// lens core's tracking requests with it.
public final class TrackingRequestFilter implements ItemPredicate<Object> {
    public static final TrackingRequestFilter INSTANCE = new TrackingRequestFilter();

    @Override
    public boolean test(Object obj) {
                return !(((TrackingRequest) obj) instanceof PausedTrackingRequest);
    }
}
