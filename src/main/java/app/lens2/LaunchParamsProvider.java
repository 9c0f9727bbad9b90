// Missing from the first commit; needed by DefaultLensesComponent, which takes a custom one and
// otherwise uses its default (DefaultLaunchParamsProvider): the tree's LaunchDataStore, which
// LensComponentFactory2 implements.
package app.lens2;

/** Gives the launch data of a lens. No member of its own is called. */
public interface LaunchParamsProvider extends LaunchDataStore {
}
