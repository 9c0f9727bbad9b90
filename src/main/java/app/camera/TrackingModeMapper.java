package app.camera;

import com.belrorix.camerakit.ImageProcessor;

import java.util.Set;

import app.lens2.IoFunction;
import app.lenses.NoTrackingRequest;
import app.lenses.SurfaceTrackingRequest;
import app.lenses.TrackingRequest;

// Moved out of CaseDispatcher.java (map's case 17, CaseDispatcher.CASE_17, which now calls this), as
// CaseDispatcher stays excluded: LensCoreImageProcessor.observeTracking maps the lens core's
// tracking requests to tracking-mode sets with it. ItemSets.of / EmptyItemSet (found nowhere) read
// as Kotlin's setOf / EmptySet.
public final class TrackingModeMapper implements IoFunction<Object, Set> {
    public static final TrackingModeMapper INSTANCE = new TrackingModeMapper();

    @Override
    public Set apply2(Object obj) {
                TrackingRequest request = (TrackingRequest) obj;
                Set set;
                // A surface request maps to a set holding SURFACE_TRACKING and a no-tracking
                // request maps to the empty set. Any other request type fails at once with the
                // request in the message.
                if (request instanceof SurfaceTrackingRequest) {
                    set = kotlin.collections.SetsKt.setOf(ImageProcessor.Input.TrackingMode.SURFACE_TRACKING);
                } else {
                    if (!(request instanceof NoTrackingRequest)) {
                        throw new IllegalStateException("Unexpected tracking request " + request);
                    }
                    set = kotlin.collections.EmptySet.INSTANCE;
                }
                return set;
    }
}
