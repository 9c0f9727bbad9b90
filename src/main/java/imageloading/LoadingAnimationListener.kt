package imageloading

import android.animation.ValueAnimator
import com.rendania.halftime.imageloading.LoadingImageView

/**
 * Steps a LoadingImageView's fades as the value runs from 1 to 0. Mode 0 (image ready): the badge
 * fades out and, with fade-in on, the image fades in. Mode 1 (load failed): with fade-in on, the
 * fallback icon fades in.
 */
class LoadingAnimationListener(
    private val view: LoadingImageView,
    private val mode: Int,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        when (mode) {
            0 -> {
                view.binding.badge.alpha = value
                if (view.fadeInEnabled) view.target.view.alpha = 1f - value
            }
            else -> if (view.fadeInEnabled) view.binding.icon.alpha = 1f - value
        }
    }
}
