/*
 * Counts repeats of the progress animator in the button's H. The count resets to 0 when the
 * animator starts and goes up by one, with a redraw, on each repeat.
 */
package app.camera.ui2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.belrorix.camerakit.support.widget.SnapButtonView

internal class ProgressRepeatListener(
    private val button: SnapButtonView
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) = with(button) {
        H = 0
    }

    override fun onAnimationRepeat(animation: Animator) = with(button) {
        H += 1
        invalidate()
    }
}
