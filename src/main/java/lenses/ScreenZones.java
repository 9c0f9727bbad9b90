// Missing from the first commit; needed by DefaultLensesComponent, CameraComponent and
// LensesComponentFactoryCases.kt, which pass the camera's screen zones (the safe-render-area processor's
// relay, the camera UI modules' and the screen zones plugin's input) as Observable<ScreenZones>.
package lenses;

/**
 * One zone of the camera screen that lenses keep clear: the tree's LensFeature (the top bar, the
 * round button's zone, the keyboard), which implements this.
 */
public interface ScreenZones {
}
