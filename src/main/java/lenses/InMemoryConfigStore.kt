// Missing from the first commit; needed by LensesComponentFactoryCases.kt's createCofConfiguration, which
// makes one with 0 as the key-value store of the COF configuration's builder. The first commit doesn't
// say what the 0 selects or what the store holds; it is kept as given, and nothing reads it yet.
package lenses

class InMemoryConfigStore(val kind: Int)
