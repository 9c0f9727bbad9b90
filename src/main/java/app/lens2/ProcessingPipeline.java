// Missing from the first commit; needed by DefaultLensesComponent, which holds the lens core component
// that j0_2.n builds (getTrackingController) under this name.
package app.lens2;

/**
 * The lens core component the tracking and processing run in: RenderSession, the BaseMarker2 that j0_2.n
 * builds and LensesSwitchingProvider reads back as one.
 */
public abstract class ProcessingPipeline extends BaseMarker2 {
}
