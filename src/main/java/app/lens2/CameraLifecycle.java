// Missing from the first commit; needed by DefaultLensesComponent, which streams the camera
// lifecycle states (its camera lifecycle relay and observable), and by DispatchCallbackCases,
// which reads one from a pair. The states are the tree's LensBaseState subclasses (no lens holder,
// not streaming, streaming), so LensBaseState implements this.
package app.lens2;

/** A camera lifecycle state; no caller reads a member of it. */
public interface CameraLifecycle {
}
