// Missing from the first commit; needed by DefaultLensesComponent (and LensesComponentFactoryCases.kt),
// whose download priority relay carries the lens the prefetcher and loader should put first.
package app.lens2;

/**
 * The download priority: the tree's Selection (SelectedByUser, or DefaultDownloadPriority when the
 * user has selected no lens) is one.
 */
public interface DownloadPriority {
}
