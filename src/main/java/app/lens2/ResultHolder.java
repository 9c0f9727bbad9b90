// Missing from the first commit; needed by DefaultLensesComponent, whose plugin getters return their
// cached plugin provider as a ResultHolder, which the lenses processor (LensComponentFactory3) puts with
// the other ValueSupplier3 providers in the set that StateStreamsKt.combineStates starts.
package app.lens2;

/**
 * A provider of a plugin (a ResultSource): the tree's ValueSupplier3 under the name the component
 * uses. Whatever a plugin getter caches must be one (ResultHolders.of, LifecyclePlugin, ResourcePlugin,
 * and what the factory functions and the lens loader builder give).
 */
public interface ResultHolder<T> extends ValueSupplier3<T> {
}
