package app.camera.ui2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import com.belrorix.camerakit.support.widget.SnapButtonView

internal class ProgressAnimationListener(
    private val button: SnapButtonView
) : AnimatorListenerAdapter() {

    @JvmField
    var animator: ValueAnimator? = null

    override fun onAnimationStart(animation: Animator) = with(button) {
        if (I == 1f) {
            animator?.apply {
                if (isRunning) cancel()
            }
            u = 0f
        }
        Unit
    }

    override fun onAnimationEnd(animation: Animator) = with(button) {
        if (I == 1f && progress != 1f) animator?.apply {
            if (isRunning) cancel()
        }.apply {
            animator = ValueAnimator.ofFloat(0f, 1f).apply {
                setInterpolator(AnimationConstants.LINEAR_INTERPOLATOR)
                duration = progressDuration.toLong()
                repeatCount = progressCycleRepeatCount
                addUpdateListener(ButtonAnimatorUpdateListener(this@with, 1))
                addListener(ProgressRepeatListener(this@with))
                start()
            }
        }
        Unit
    }
}
