// Missing from the first commit; needed by LensesComponentFactoryCases.kt, whose camera component
// builder starts with a frame transformer that leaves each frame as it is.
package lenses

import app.lens2.ValueMapper

/** Gives back the frame it is given. */
object IdentityFrameTransformer : ValueMapper<Any?, Any?> {
    override fun invoke(frame: Any?): Any? = frame
}
