package com.rendania.halftime.imageloading

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.request.Request
import com.bumptech.glide.request.target.DrawableImageViewTarget as ImageViewTarget
import com.bumptech.glide.request.target.SizeReadyCallback
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import imageloading.HideLoaderListener
import imageloading.LoadingAnimationListener
import app.ui.binding.SheetBinding
import outline.OutlineClipProvider
import com.airbnb.lottie.LottieAnimationView
import com.rendania.halftime.R

/**
 * Acts as the image loader's Target itself, so the badge and icon can be driven from load events;
 * sizing, lifecycle and clearing are forwarded to an ImageViewTarget around the inner image view.
 */
class LoadingImageView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs), Target<Drawable> {
    val binding: SheetBinding
    val target: ImageViewTarget
    val fadeInEnabled: Boolean

    // Time at which the current request was set. Loads that finish within 50ms skip the fade animation.
    var requestStartTime: Long = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.loading_image_view, this)

        // A layout without any of these IDs fails here, at construction, rather than later during
        // a load.
        val fallback: ImageView = findViewById<ImageView>(R.id.fallback)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.fallback))
        // Looked up among the children only: the view itself may carry the id image in its row.
        val image: ImageView = ViewBindings.findChildViewById<ImageView>(this, R.id.image)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.image))
        val loadingIndicator: LottieAnimationView = findViewById<LottieAnimationView>(R.id.loading_indicator)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.loading_indicator))

        binding = SheetBinding(this, fallback, image, loadingIndicator)
        target = ImageViewTarget(image)

        // Setup from attributes
        val array: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageViewAttrs)
        // Corner clipping is set up only for a non-zero radius; with radius 0 the outline provider
        // and clipping stay at their defaults.
        val radius: Float = array.getDimension(2, 0f)
        val excludeBottomCorners: Boolean = array.getBoolean(5, false)
        if (radius != 0f) {
            outlineProvider = OutlineClipProvider(radius, excludeBottomCorners)
            clipToOutline = true
        }
        image.adjustViewBounds = array.getBoolean(0, false)
        // Fade-in is on unless the attribute turns it off.
        fadeInEnabled = array.getBoolean(6, true)
        // No attribute may be read from the array after it is recycled, so every read comes before
        // this call.
        array.recycle()
        setBackgroundColor(resources.getColor(R.color.fallback_image_background))
    }

    override fun onLoadFailed(placeholder: Drawable?) {
        // The previous resource is cleared before the placeholder is shown, so the earlier image
        // does not stay visible once the load has failed.
        target.setDrawable(null)
        target.view.setImageDrawable(placeholder)
        // Animates from 1 to 0. When it starts, the icon is made visible at alpha 0 if fade-in is
        // enabled; when it ends, the badge is hidden.
        val animator: ValueAnimator = ValueAnimator.ofFloat(1f, 0f)
        animator.addUpdateListener(LoadingAnimationListener(this, 1))
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)

                // Prepare the icon view to fade in.
                if (fadeInEnabled) {
                    binding.icon.alpha = 0f
                    binding.icon.visibility = VISIBLE
                }
            }

            override fun onAnimationEnd(animation: Animator) {
                binding.badge.visibility = GONE

                // Reset the alpha to full so that it is visible the next time the animation runs
                binding.badge.alpha = 1f
            }
        })
        animator.start()
    }

    /**
     * When a load starts only the placeholder changes; the badge that setRequest shows stays.
     */
    override fun onLoadStarted(placeholder: Drawable?) {
        target.setDrawable(null)
        target.view.setImageDrawable(placeholder)
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // The cast throws if the loader delivers anything other than a Drawable.
        val completeDrawable: Drawable = resource as Drawable
        target.setDrawable(completeDrawable)
        binding.icon.visibility = GONE
        // Time since setRequest, e.g. set at 1000 ms and ready at 1030 ms gives 30, which skips
        // the fade. Exactly 50 also skips it.
        if (System.currentTimeMillis() - requestStartTime > 50) {
            val animator: ValueAnimator = ValueAnimator.ofFloat(1f, 0f)
            animator.addUpdateListener(LoadingAnimationListener(this, 0))
            animator.addListener(HideLoaderListener(this))
            animator.start()
        } else {
            // Fast path. The request finished quickly, so skip the fade.
            binding.badge.visibility = GONE
        }
    }

    override fun onDestroy() {
        target.onDestroy()
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        target.onLoadCleared(placeholder)
    }

    override fun getRequest(): Request? {
        return target.request
    }

    override fun setRequest(request: Request?) {
        // onResourceReady measures from this timestamp, so it is reset on every new request.
        requestStartTime = System.currentTimeMillis()

        // Show the loading indicator while the request runs
        binding.badge.visibility = VISIBLE
        binding.icon.visibility = GONE

        target.view.setTag(R.id.glide_custom_view_target_tag, request)
    }

    override fun getSize(callback: SizeReadyCallback) {
        target.getSize(callback)
    }

    override fun removeCallback(callback: SizeReadyCallback) {
        target.removeCallback(callback)
    }

    override fun onStart() {
        target.onStart()
    }

    override fun onStop() {
        target.onStop()
    }

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }
}
