// Missing from the first commit; needed by DefaultLensesComponent, whose lens fetcher
// (getLensFetcher, built by j0_2.f) is the tree's CachedLensStatus, a LensResolver; CachedLensStatus
// implements this.
package app.lens2;

/** Resolves a lens to its download status descriptors, as LensResolver does. */
public interface LensFetcher extends LensResolver {
}
