/*
 * Shared animation values, exposed as static fields for other classes to read.
 */
package app.camera.ui2

import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import kotlin.math.pow

internal object AnimationConstants {
    @JvmField
    val MIN_SCALE_FACTOR = 1f / 4f.pow(2f)
    @JvmField
    val OVERSHOOT_INTERPOLATOR = OvershootInterpolator(4f)
    @JvmField
    val LINEAR_INTERPOLATOR = LinearInterpolator()
}
