// Names LensesComponentFactoryCases.kt imports from package lenses that stand for classes not in the
// build yet: app.lens2.LensComponent3 is left out (on build/excluded.txt). This file stays on
// build/excluded.txt until it compiles.
package lenses

typealias DefaultLensComponent = app.lens2.LensComponent3
