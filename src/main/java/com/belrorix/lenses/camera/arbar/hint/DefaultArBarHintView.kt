package com.belrorix.lenses.camera.arbar.hint

import android.animation.Animator
import android.content.Context
import android.provider.Settings
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.animation.doOnEnd
import app.lens2.ArBarHintState
import app.lens2.IgnoringNoOp
import app.lens2.ShownState4
import app.lens2.ValueConsumer
import anim.ViewAnimator

/**
 * Hint view placed at the bottom of its parent, fading in and out when animations are enabled.
 */
class DefaultArBarHintView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0),
    ValueConsumer<ArBarHintState> {

    // Evaluated once, on first use.
    private val animationEnabled: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        // An animator duration scale of 0 means the user turned animations off; 1 is used when the
        // setting is absent.
        Settings.Global.getFloat(
            context.contentResolver,
            Settings.Global.ANIMATOR_DURATION_SCALE,
            1f
        ) != 0f
    }

    private var currentAnimator: Animator? = null

    init {
        gravity = Gravity.BOTTOM
    }

    /**
     * Shows the hint view for a [ShownState4] model and hides it for an [IgnoringNoOp] model.
     * Animates the change if [animationEnabled].
     */
    override fun accept(model: ArBarHintState) {
        when (model) {
            is ShownState4 -> {
                val viewInsets = model.parentViewInsets
                (this.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    if (bottomMargin != viewInsets.bottom) {
                        bottomMargin = viewInsets.bottom
                        // Reassigning layoutParams triggers a new layout, and doing it only when
                        // the margin differs avoids a layout pass on every repeated model.
                        layoutParams = this
                    }
                }
                if (animationEnabled) {
                    // Starting from 0 makes the fade run fully even if a fade-out stopped partway.
                    this.alpha = 0f
                    // Cancelling first keeps two animators from driving alpha at once.
                    currentAnimator?.cancel()
                    val animator = ViewAnimator.fadeIn(this@DefaultArBarHintView, 250L)
                    animator.start()
                    currentAnimator = animator
                }
                // After the cancel, whose fade-out end action hides the view.
                visibility = VISIBLE
            }

            is IgnoringNoOp -> {
                if (animationEnabled) {
                    this.alpha = 1f
                    currentAnimator?.cancel()
                    val animator = ViewAnimator.fadeOut(this@DefaultArBarHintView, 250L)
                    animator.doOnEnd {
                        visibility = GONE
                    }
                    animator.start()
                    currentAnimator = animator
                } else {
                    visibility = GONE
                }
            }
        }
    }
}
