// Missing from the first commit; needed by DefaultLensesComponent, LensComponentFactory3 and
// SourceDispatcher's kind 6, which hold the lens persistence under this name: the tree's
// SchedulerHook, which LensCacheStore (the shared-preferences repository) implements.
package app.lens2;

/** Where lenses keep data between sessions. No member of its own is called. */
public interface PersistenceRepository extends SchedulerHook {
}
