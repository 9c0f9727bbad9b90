package imageloading

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.rendania.halftime.imageloading.LoadingImageView

/** Hides the loading badge when the fade ends, and restores its alpha for the next load. */
class HideLoaderListener(private val view: LoadingImageView) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        val badge = view.binding.badge
        badge.visibility = View.GONE
        badge.alpha = 1f
    }
}
