// Missing from the first commit; needed by LensesComponentFactoryCases.kt's createCameraComponent, which
// gives it to the camera component's builder as its lens-state slot's first value and wraps it in the
// MappedLensStateResolver that replaces it there (over the states the carousel listener records). Nothing
// calls a member of it.
package lenses

object DefaultLensStateResolver
