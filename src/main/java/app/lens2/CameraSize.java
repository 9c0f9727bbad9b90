// Missing from the first commit; needed by DefaultLensesComponent and LensesComponentFactoryCases.kt
// (as lenses.CameraSize), which stream the camera's input and preview sizes. Those are the tree's
// CameraSizeProperties, which implements this.
package app.lens2;

/** The camera's input and preview sizes (CameraSizeProperties); callers only pass it on. */
public interface CameraSize {
}
