// Missing from the first commit; needed by LensesComponentFactoryCases.kt's createCofConfiguration, which
// makes one with 22 and fills its three slots: the settings (DefaultCofSettings), the in-memory key-value
// store and the fallback repository (null), then reads them back. The first commit doesn't say what the 22
// selects; it is kept as given. Nothing is built from the slots yet (the function returns the COF
// repository over the map provider), so the builder declares no build().
package lenses

import app.lens2.ConfigurationRepository

class CofBuilder(val kind: Int) {
    var settings: CofSettings? = null
    var keyValueStore: InMemoryConfigStore? = null
    var fallback: ConfigurationRepository? = null
}
