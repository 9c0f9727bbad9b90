/*
 * Sets up the drops screen around one view binding: it builds the list adapter from the callbacks
 * and installs accessibility delegates, an insets listener, a scroll-offset listener and
 * swipe-to-refresh. Each scroll offset moves the logo and live header up. Whether the first row's
 * bottom lies below the live header picks which of two alpha animators drives setHeaderAlpha, and
 * each one cancels the other. The intro runs at most once: a call made before lanyardCard is laid
 * out only sets startPending, and DeferredStarter, run just before the card's first draw, replays
 * it.
 */
package app.drops

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.rendania.halftime.app.ui.binding.AllDropsBinding
import com.rendania.halftime.R
import imageloading.AdapterFactory
import imageloading.ImageLoader

@SuppressLint(value=["ClickableViewAccessibility"])
class LanyardHeader(val binding: AllDropsBinding, val lifecycleOwner: LifecycleOwner, imageLoader: ImageLoader, onEntryClick: (String) -> Unit, onEntryOpen: (String) -> Unit, onRetry: () -> Unit, onEmptyState: () -> Unit, onItemTap: (String) -> Unit, val onSelect: (String) -> Unit, onCarouselClick: (View) -> Unit, onRefresh: () -> Unit, onPageChange: (Int) -> Unit, val entriesMapper: AdapterFactory) {
    /**
     * onCarouselClick and onRefresh stay in this class; every other callback goes to the adapter.
     */
    val adapter = DropsAdapter(imageLoader, onEntryClick, onRetry, onEmptyState, onItemTap, onSelect, onPageChange, onEntryOpen)
    /**
     * Both animators are kept so the offset listener can cancel the opposite fade and avoid
     * restarting one that is already running.
     */
    var showAnimator: ValueAnimator? = null
    var hideAnimator: ValueAnimator? = null
    init {
        binding.focusMe.accessibilityTraversalBefore = R.id.drops
        binding.drops.setAccessibilityDelegateCompat(OffsetAccessibilityDelegate(this, binding.drops))
        ViewCompat.setAccessibilityDelegate(binding.logo, LogoAccessibilityDelegate(this))
        // Setting a listener replaces the root's own inset handling; the insets pass on
        // unconsumed after the header and list are placed clear of the system bars.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, WindowInsetsApplier(this, 0))
        binding.drops.adapter = adapter
        object : RecyclerView.AdapterDataObserver() {
            /**
             * Posting defers the translationZ reset until after the list has handled the insert or
             * removal.
             */
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { binding.drops.post { binding.livestreamHeaderArrowIcon.translationZ = 5f } }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { binding.drops.post { binding.livestreamHeaderArrowIcon.translationZ = 5f  } }
        }.run { adapter.registerAdapterDataObserver(this) }
        // Returning true consumes touches that reach the motion layout itself, so its own
        // onTouchEvent never runs and its progress changes only where code sets it.
        binding.motionLayout.setOnTouchListener { _, _ -> true }
        binding.settingsIcon.setOnClickListener { onCarouselClick(it!!) }
        with(binding.drops) {

            // Moves the logo with the scroll offset and fades the header out while the first item reaches below it
            offsetListener = { offset ->
                if (offset > 0 && binding.motionLayout.progress != 1f) binding.motionLayout.progress = 1f
                binding.run {
                    // Any positive offset first snaps motionLayout to its end state; the logo and
                    // live header then move up by 80% of the offset, so an offset of 50 gives
                    // translationY -40.
                    liveLogoHeader.translationY = offset * -0.8f
                    logo.translationY = offset * -0.8f
                }
                with(binding.drops.findViewHolderForAdapterPosition(0)) {
                    with(this?.itemView) {
                        if (this != null && bottom > binding.livestreamHeader.height) {
                            if (showAnimator?.isRunning == true) showAnimator?.cancel()
                            // A fade-out starts only if none is running and the header is not
                            // already transparent, so repeated scroll callbacks do not restart it.
                            if (hideAnimator?.isRunning != true && binding.livestreamHeader.alpha != 0f) {
                                hideAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
                                    addUpdateListener { setHeaderAlpha(it.animatedValue as Float) }
                                    start()
                                }
                            }
                        } else {
                            if (hideAnimator?.isRunning == true) hideAnimator?.cancel()
                            // This mirrors the hide branch: it starts a fade-in unless one is
                            // running or the header is already fully opaque.
                            if (showAnimator?.isRunning != true && binding.livestreamHeader.alpha != 1f) {
                                showAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                                    addUpdateListener { setHeaderAlpha(it.animatedValue as Float) }
                                    start()
                                }
                            }
                        }
                    }
                }
            }
        }
        binding.swipeRefresh.run {
            // The refresh gesture is allowed only while the list cannot scroll further up.
            setOnChildScrollUpCallback { _, _ -> binding.drops.canScrollVertically(-1) }
            setOnRefreshListener { onRefresh() }
        }
        // The listener fires once, just before lanyardCard first draws, and then removes itself.
        OneShotPreDrawListener.add(binding.lanyardCard, DeferredStarter(binding.lanyardCard, this))
    }

    /**
     * EntriesObserver sets this to the listener it most recently added to the list.
     */
    var entriesDecoration: RecyclerView.OnScrollListener? = null
    // Anchor 3 is ConstraintSet.TOP; the status bar inset is added to the margin
    fun setLogoConstraint(id: Int, insets: WindowInsetsCompat, margin: Int) {
        with(binding.motionLayout) {
            // The start and end sets get the same margin, so the logo keeps its offset throughout
            // the transition; a margin of 16 with a 24 status bar gives 40.
            getConstraintSet(R.id.start).setMargin(id, 3, margin + insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
            getConstraintSet(R.id.end).setMargin(id, 3, margin + insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
        }
    }

    fun setHeaderAlpha(alpha: Float) {
        binding.run {
            // The offset runs from 0 at alpha 1 to minus the full height at alpha 0; with a height
            // of 200, alpha 0.5 gives -100. All five views share it, so they fade and slide as
            // one.
            val offset = -livestreamHeader.height * (1f - alpha)
            livestreamHeader.run {
                this.alpha = alpha
                translationY = offset
            }
            livestreamHeaderTitle.run {
                this.alpha = alpha
                translationY = offset
            }
            livestreamHeaderSubtitle.run {
                this.alpha = alpha
                translationY = offset
            }
            livestreamHeaderIcon.run {
                this.alpha = alpha
                translationY = offset
            }
            livestreamHeaderArrowIcon.run {
                this.alpha = alpha
                translationY = offset
            }
        }
    }

    fun fadeLogo(visible: Boolean) {
        binding.logo.run {
            // A new alpha animation on the logo replaces any running one, so quick toggles end at
            // the last requested value.
            animate()
                .alpha(if (visible) 1f else 0f)
                .setDuration(binding.root.resources.getInteger(R.integer.logo_crossfade_duration).toLong())
                .start()
        }
    }

    /**
     * introStarted or introFinished alone is enough to make startIntroAnimation return at once;
     * startPending records a call made before layout.
     */
    var introStarted = false
    var introFinished = false
    var startPending = false
    // Runs an intro animation that was requested before the card was laid out
    class DeferredStarter(view: View, private val header: LanyardHeader) : Runnable {
        /**
         * startPending is cleared first, so a second pre-draw pass cannot start the intro again.
         */
        override fun run() { if (header.startPending) {
            header.startPending = false
            header.startIntroAnimation()
        } }
    }
    fun startIntroAnimation() {
        if (introFinished || introStarted) return
        if (!binding.lanyardCard.isLaidOut) {
            startPending = true
            return
        }
        introStarted = true
        binding.apply {
            // With a card 400 tall, pivotY is 40, so the card swings from near its top centre
            // while the container swings from its top edge.
            lanyardCard.pivotY = (lanyardCard.height * .1f)
            lanyardCard.pivotX = (lanyardCard.width / 2f)
            lanyardContainer.pivotY = 0f
            lanyardContainer.pivotX = (lanyardContainer.width / 2f)
            (lanyardStrap.layoutParams as ConstraintLayout.LayoutParams).apply {
                // A negative margin of 9% of the card height, -36 for a 400 tall card, makes the
                // strap overlap the card; reassigning the params requests a new layout.
                bottomMargin = (lanyardCard.height * -.09).toInt()
                lanyardStrap.layoutParams = this
            }
        }
        ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener {
                val animatedValue = it.animatedValue.toString().toFloat()
                // The container starts one width below its place and reaches zero at the end; with
                // a width of 300, a value of 0.5 gives 150.
                binding.lanyardContainer.translationY = (binding.lanyardContainer.width * (1f - animatedValue))
            }
            addListener(object : Animator.AnimatorListener {
                // This runs after the 500 ms start delay, so the lanyard stays hidden until it
                // begins to move.
                override fun onAnimationStart(animator: Animator) { binding.lanyardContainer.visibility = View.VISIBLE }
                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
            })
            addListener(object : Animator.AnimatorListener {
                // A cancel also reaches onAnimationEnd, so the swing runs even if the slide is cut
                // short.
                override fun onAnimationEnd(animator: Animator) {
                    binding.lanyardCard.animate().rotation(-45f).setDuration(500).setInterpolator(DecelerateInterpolator()).withEndAction {
                            // Either swing that ends first enables refresh; the second assignment
                            // changes nothing.
                            binding.swipeRefresh.isEnabled = true
                        }.start()
                    binding.lanyardContainer.animate().rotation(-25f).setDuration(500).setInterpolator(DecelerateInterpolator()).withEndAction {
                            binding.swipeRefresh.isEnabled = true
                        }.start()
                }
                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
                override fun onAnimationStart(animator: Animator) {}
            })
            interpolator = EaseInCubicInterpolator.instance
            duration = 1000
            // From the call, the intro takes about 2000 ms: a 500 ms delay, a 1000 ms slide and a
            // 500 ms swing.
            startDelay = 500
            start()
        }
    }
}
