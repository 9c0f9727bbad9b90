// Missing from the first commit; needed by LensesComponentFactoryCases.kt's createLensCoreComponent, which
// gives them to the lens core (RenderSession) as its defaults: DefaultLensCoreLogger in RenderSession's
// Marker26 slot (LensCoreFactory3's hexagonLibraries: HexagonVersionResolver holds it, and no library is
// installed through it), DefaultAssetLoader in its asset-loader slot (a TextureSink there, found nowhere).
// Nothing calls a member of either.
package lenses

import app.lens2.Marker26

object DefaultLensCoreLogger : Marker26

object DefaultAssetLoader
