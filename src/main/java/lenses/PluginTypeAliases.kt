// Missing from the first commit; needed by LensesComponentFactoryCases.kt, which imports
// lenses.EventReporter and lenses.DownloadPriority.
package lenses

/** The session's metric reporter; the prefetcher and the lens core source take it as an EventSink2. */
typealias EventReporter<T> = app.lens2.EventSink2<T>

typealias DownloadPriority = app.lens2.DownloadPriority
