// Missing from the first commit; needed by com.belrorix.camerakit.internal's LensesComponentFactoryCases.kt,
// which imports these three from lenses: they are the tree's classes of app.lens2.
package lenses

/** The lens content resolver (app.lens2.ResourceResolver, a LensRepository2). */
typealias ResourceResolver = app.lens2.ResourceResolver

/** The system's wall clock. */
typealias WallClock = app.lens2.SystemClock2

/** What the no-network transformer provider is asked about (app.lens2.IndexedItem). */
typealias NoNetworkTransformer = app.lens2.IndexedItem
