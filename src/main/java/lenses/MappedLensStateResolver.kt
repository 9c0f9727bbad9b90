// Missing from the first commit; needed by LensesComponentFactoryCases.kt's createCameraComponent, which
// puts it in the camera component's builder in place of DefaultLensStateResolver: over that default
// resolver and a function that gives the lens states map its LensMapRecorder fills (the labels of the
// carousel's enabled lenses by id). Nothing in the tree calls a member of it or of the default resolver
// yet (the builder, CameraComponentBuilder, is found nowhere), so it holds the two and declares nothing else.
package lenses

class MappedLensStateResolver(
    val defaultResolver: DefaultLensStateResolver,
    val lensStates: (Any?) -> Map<Any?, Any?>
)
