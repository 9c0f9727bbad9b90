/*
 * Copies each frame's Float value from a ValueAnimator into a field on a SnapButtonView and
 * redraws the button. Mode 0 writes I, and every other mode writes u.
 */
package app.camera.ui2

import android.animation.ValueAnimator
import com.belrorix.camerakit.support.widget.SnapButtonView

internal class ButtonAnimatorUpdateListener(
    private val button: SnapButtonView,
    private val mode: Int
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * ProgressAnimationListener passes mode 1, so its looping progress animator writes u.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) = when (mode) {
        0 -> with(button) {
            val animatedValue = animation.animatedValue as Float
            I = animatedValue
            invalidate()
        }
        else -> with(button) {
            val animatedValue = animation.animatedValue as Float
            u = animatedValue
            invalidate()
        }
    }
}
