// Missing from the first commit; needed by LensesComponentFactoryCases.kt's createLensComponent (j0_2.h),
// which makes one with 0, fills its slots (the lenses dependencies, the enabled state, the resource
// resolver, the asset policy, the debug flag, and the listeners taken from its default listeners), checks
// each slot is set and builds the lens component (DefaultLensComponent, LensComponent3) from them. The
// first commit doesn't say what the 0 selects; it is kept as given. (app.lens2.LensComponentBuilder is
// another class: the collections-CTA component's builder.)
package lenses

import app.lens2.LensRepository2

class LensComponentBuilder(val kind: Int) {
    // The lenses dependencies; the factory reads them back as the lens component's (Marker19).
    var dependencies: Any? = null
    var enabledState: SingleValue<Boolean>? = null
    var resourceResolver: LensRepository2? = null
    var assetPolicy: LensAssetPolicy? = null
    var debugEnabled: Boolean? = null
    var listeners: Collection<*>? = null
    // The listeners the component gets when the caller adds none: an empty list.
    val defaultListeners: ArrayList<Any?>? = ArrayList()
}
