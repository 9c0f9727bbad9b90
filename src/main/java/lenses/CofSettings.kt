// Missing from the first commit; needed by LensesComponentFactoryCases.kt's createCofConfiguration, which
// checks that the COF configuration's builder has its settings (a DefaultCofSettings) as one of these.
// No caller reads a member of it.
package lenses

interface CofSettings
