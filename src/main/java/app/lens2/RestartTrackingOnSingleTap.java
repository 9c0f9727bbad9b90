// Missing from the first commit; needed by DefaultLensesComponent, which builds the tracking restart on a
// single tap (getRestartTrackingOnSingleTap) and hands it to the lens core as its single-tap handler and
// to the processor as a plugin.
package app.lens2;

/**
 * Restarts the lens core's tracking on a single tap: the tree's LensStateController (matches a
 * SingleTapEvent once no restart is running and starts one on the lens core stream).
 */
public final class RestartTrackingOnSingleTap extends LensStateController implements SingleTapHandler {
    public RestartTrackingOnSingleTap(Observable<ServiceProvider2> lensCore) {
        super(lensCore);
    }
}
