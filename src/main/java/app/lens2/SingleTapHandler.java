// Missing from the first commit; needed by DefaultLensesComponent, which hands its single-tap handler
// (RestartTrackingOnSingleTap) to the lens core component under this name.
package app.lens2;

/**
 * A gesture filter that handles single taps: the tree's EventFilter (matches).
 */
public interface SingleTapHandler extends EventFilter {
}
