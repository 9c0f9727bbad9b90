// Missing from the first commit; needed by LensesComponentFactoryCases.kt's createCofConfiguration, which
// makes one with 8 as the settings (CofSettings) of the COF configuration's builder. The first commit
// doesn't say what the 8 selects; it is kept as given, and nothing reads it yet.
package lenses

class DefaultCofSettings(val kind: Int) : CofSettings
