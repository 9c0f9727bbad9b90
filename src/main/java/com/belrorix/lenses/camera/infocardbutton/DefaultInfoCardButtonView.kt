/*
 * Shows an info-card button together with a lens attribution text, animating both in response to
 * models passed to accept. The model type chooses the path. Named lenses build HTML attribution
 * text and fade the button and text in, and the text either stays or fades out again after a
 * delay. Icon-only lenses, and attributed lenses with neither name nor author, fade the button in
 * and the text out. RectangleMapper fades the whole view out. Each path cancels the two stored
 * animators before replacing them, so only the latest model's animations run; attributionView must
 * be bound in onFinishInflate before accept is called.
 */
package com.belrorix.lenses.camera.infocardbutton

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import anim.ViewAnimator
import com.rendania.halftime.R
import com.belrorix.camerakit.internal.MediaUtils
import app.lens2.AttributedLens
import app.lens2.AttributionTextUpdater
import app.lens2.BaseMapper
import app.lens2.IconOnlyLens
import app.lens2.ReportStream as InfoCardButtonView
import app.lens2.InfoCardVisibilityAction
import app.lens2.RectangleMapper
import app.lens2.ViewInsets

class DefaultInfoCardButtonView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0), InfoCardButtonView {

    private val holder = MediaUtils.lazy(InfoCardVisibilityAction(this, 3))
    lateinit var attributionView: TextView
    /**
     * The pair of animators from the latest transition, kept so the next model can cancel them
     * before starting its own.
     */
    private var firstAnimator: Animator? = null
    private var secondAnimator: Animator? = null

    override fun accept(model: BaseMapper) {
        // Branches that start their own animations return early; the others yield a rectangle for
        // the shared fade-in path after the when.
        val windowRectangle = when (model) {
            is IconOnlyLens -> model.windowRectangle
            is AttributedLens -> {
                val lensName = model.lensName
                val lensAuthor = model.lensAuthor
                // Only a name or author triggers the attribution path; with both null this falls
                // through to the icon-only path using the model's rectangle.
                if (lensName != null || lensAuthor != null) {
                    val showInfinitely = model.showInfinitely
                    val rectangle = model.windowRectangle
                    firstAnimator?.cancel()
                    secondAnimator?.cancel()
                    applyTopMargin(rectangle)
                    // Picks the resource by which fields are present: name "X" with no author uses
                    // the without-creator string with one argument, and both present use the
                    // two-argument string.
                    val text = if (lensAuthor == null) {
                        resources.getString(
                            R.string.camera_info_card_button_attribution_without_creator,
                            lensName
                        )
                    } else if (lensName == null) {
                        resources.getString(
                            R.string.camera_info_card_button_attribution_without_lens_name,
                            lensAuthor
                        )
                    } else {
                        resources.getString(
                            R.string.camera_info_card_button_attribution,
                            lensName,
                            lensAuthor
                        )
                    }
                    // Compact mode parses the markup in the formatted resource string into a
                    // Spanned for the text view.
                    val spannable = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)
                    val animator = ViewAnimator.fadeIn(this@DefaultInfoCardButtonView)
                    ViewAnimator.withStartAction(animator, InfoCardVisibilityAction(this, 1))
                    firstAnimator = animator
                    // With showInfinitely the attribution fades in and stays; otherwise a
                    // sequential set fades it in, then out.
                    secondAnimator = if (showInfinitely) {
                        val attributionAnimator = ViewAnimator.fadeIn(attributionView)
                        ViewAnimator.withStartAction(
                            attributionAnimator,
                            AttributionTextUpdater(
                                this,
                                spannable,
                                0
                            )
                        )
                        attributionAnimator
                    } else {
                        val fadeInAnimator = ViewAnimator.fadeIn(attributionView)
                        ViewAnimator.withStartAction(
                            fadeInAnimator,
                            AttributionTextUpdater(
                                this,
                                spannable,
                                1
                            )
                        )
                        val fadeOutAnimator = ViewAnimator.fadeOut(attributionView)
                        ViewAnimator.withEndAction(
                            fadeOutAnimator,
                            InfoCardVisibilityAction(
                                this,
                                2
                            )
                        )
                        // Inside playSequentially this delay counts from the end of the fade-in,
                        // so the text stays fully shown for 3500 ms before fading.
                        fadeOutAnimator.startDelay = ON_SCREEN_DURATION
                        AnimatorSet().apply {
                            playSequentially(fadeInAnimator, fadeOutAnimator)
                        }
                    }
                    // The button and attribution animations start together and run in parallel.
                    firstAnimator?.start()
                    secondAnimator?.start()
                    return
                }
                model.windowRectangle
            }
            is RectangleMapper -> {
                // Fading out the whole view also hides the attribution, so no second animator is
                // kept for later cancellation.
                firstAnimator?.cancel()
                secondAnimator?.cancel()
                val animator = ViewAnimator.fadeOut(this)
                ViewAnimator.withEndAction(
                    animator,
                    InfoCardVisibilityAction(
                        this,
                        0
                    )
                )
                firstAnimator = animator
                secondAnimator = null
                animator.start()
                secondAnimator?.start()
                return
            }
            else -> return
        }
        // The button fades in while any attribution text fades out.
        firstAnimator?.cancel()
        secondAnimator?.cancel()
        applyTopMargin(windowRectangle)
        val animator = ViewAnimator.fadeIn(this)
        ViewAnimator.withStartAction(animator, InfoCardVisibilityAction(this, 1))
        firstAnimator = animator
        val attributionAnimator = ViewAnimator.fadeOut(attributionView)
        ViewAnimator.withEndAction(attributionAnimator, InfoCardVisibilityAction(this, 2))
        secondAnimator = attributionAnimator
        firstAnimator?.start()
        secondAnimator?.start()
    }

    /**
     * Reassigns layoutParams only when the top inset differs, so an unchanged inset does not
     * request a new layout; the parent must supply MarginLayoutParams or the cast throws.
     */
    private fun applyTopMargin(insets: ViewInsets) {
        val params = layoutParams as MarginLayoutParams
        val topMargin = params.topMargin
        if (topMargin != insets.top) {
            params.topMargin = insets.top
            layoutParams = params
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The `!!` fails at inflation if the layout lacks this id.
        attributionView = findViewById<TextView>(R.id.lenses_info_button_attribution)!!
    }

    private companion object {
        /**
         * Milliseconds the attribution stays visible before fading out.
         */
        const val ON_SCREEN_DURATION = 3500L
    }
}
