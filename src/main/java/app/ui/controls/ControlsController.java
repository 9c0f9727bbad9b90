// Missing from the first commit; AlphaUpdateListener, ControlClickListener and ControlRunnable need
// it: shows and hides the bars of a player's control view, fits its buttons into the main row or
// the overflow row, and switches to the minimal controls when the view is small.
package app.ui.controls;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.rendania.halftime.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps one player control view's state: uxState says which bars show, five animators fade the
 * bars and the overflow row, and resetHideCallbacks posts a hide runnable on controlView as the
 * timeout. show() resets everything to fully visible and arms that timeout; the hide animators
 * step the state down toward UX_STATE_NONE_VISIBLE, where controlView becomes GONE.
 */
public final class ControlsController {
    /** Every bar is shown. */
    public static final int UX_STATE_ALL_VISIBLE = 0;
    /** The main bar is hidden, the progress bar still shows. */
    public static final int UX_STATE_ONLY_PROGRESS_VISIBLE = 1;
    /** Nothing is shown. */
    public static final int UX_STATE_NONE_VISIBLE = 2;
    /** The controls are fading out. */
    public static final int UX_STATE_ANIMATING_HIDE = 3;

    /**
     * Duration given to all five animators in the constructor.
     */
    private static final long ANIMATION_MS = 250L;

    public final ViewGroup controlView;
    /**
     * Each view below is looked up by id and is null when the layout lacks that id, so the code
     * here checks for null before touching one.
     */
    public final View fadingView;
    public final ViewGroup fadingControls;
    public final ViewGroup minimalControls;
    public final View bottomBar;
    public final View timeBar;
    public final View timeView;
    public final ViewGroup mainButtons;
    public final ViewGroup overflowButtons;
    public final ViewGroup overflowScrollView;
    public final View overflowButton;
    public final View overflowHideButton;
    /** The buttons the control view shows; some of them hide in minimal mode. */
    public final List<View> shownButtons = new ArrayList<>();

    /**
     * hideControllerAnimator fades the whole controller; the two bar animators fade one bar each
     * and set their end state when done.
     */
    public final ValueAnimator hideControllerAnimator;
    public final ValueAnimator hideMainBarAnimator;
    public final ValueAnimator hideProgressBarAnimator;
    /**
     * The overflow pair cross-fades the main row and the overflow row; onButtonClick cancels one
     * before starting the other.
     */
    public final ValueAnimator overflowShowAnimator;
    public final ValueAnimator overflowHideAnimator;

    /**
     * Posted on controlView; removeHideCallbacks clears the three hide runnables but leaves the
     * minimal-mode and fit-buttons ones queued.
     */
    public final Runnable hideMainBarRunnable = new ControlRunnable(this, 3);
    public final Runnable hideProgressBarRunnable = new ControlRunnable(this, 2);
    public final Runnable updateMinimalModeRunnable = new ControlRunnable(this, 5);
    public final Runnable fitButtonsRunnable = new ControlRunnable(this, 6);
    private final Runnable hideControllerRunnable = new ControlRunnable(this, 1);

    /**
     * Holds one of the UX_STATE_* values; setUxState keeps controlView's visibility in step with
     * it.
     */
    public int uxState = UX_STATE_ALL_VISIBLE;
    /**
     * Set by the layout listener when the view's size crosses the fit test in useMinimalMode;
     * resetHideCallbacks reads it to pick which hide runnable to post.
     */
    public boolean minimalMode;
    /** Time the controls stay shown before hiding; 0 or less keeps them shown. */
    public long showTimeoutMs = 5000L;

    /**
     * Looks up the views first, because the click listeners, shownButtons and the animators'
     * closures all capture them at creation and would otherwise hold null.
     */
    public ControlsController(ViewGroup controlView) {
        this.controlView = controlView;
        fadingView = controlView.findViewById(R.id.exo_controls_background);
        fadingControls = controlView.findViewById(R.id.exo_center_controls);
        minimalControls = controlView.findViewById(R.id.exo_minimal_controls);
        bottomBar = controlView.findViewById(R.id.exo_bottom_bar);
        timeBar = controlView.findViewById(R.id.exo_progress);
        timeView = controlView.findViewById(R.id.exo_time);
        mainButtons = controlView.findViewById(R.id.exo_basic_controls);
        overflowButtons = controlView.findViewById(R.id.exo_extra_controls);
        overflowScrollView = controlView.findViewById(R.id.exo_extra_controls_scroll_view);
        overflowButton = controlView.findViewById(R.id.exo_overflow_show);
        overflowHideButton = controlView.findViewById(R.id.exo_overflow_hide);
        if (overflowButton != null) {
            overflowButton.setOnClickListener(new ControlClickListener(this, 0));
        }
        if (overflowHideButton != null) {
            overflowHideButton.setOnClickListener(new ControlClickListener(this, 1));
        }

        // shownButtons gets the bottom bar, then each child fadingControls has at this moment, in
        // child order; children added later are not listed.
        if (bottomBar != null) {
            shownButtons.add(bottomBar);
        }
        for (int i = 0; fadingControls != null && i < fadingControls.getChildCount(); i++) {
            shownButtons.add(fadingControls.getChildAt(i));
        }

        // Start sets UX_STATE_ANIMATING_HIDE and end sets UX_STATE_NONE_VISIBLE, which makes
        // controlView GONE.
        hideControllerAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        hideControllerAnimator.addUpdateListener(new AlphaUpdateListener(this, 2));
        hideControllerAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                setUxState(UX_STATE_ANIMATING_HIDE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                setUxState(UX_STATE_NONE_VISIBLE);
            }
        });
        hideMainBarAnimator = barAnimator(bottomBar, UX_STATE_ONLY_PROGRESS_VISIBLE);
        hideProgressBarAnimator = barAnimator(timeBar, UX_STATE_NONE_VISIBLE);

        // Show runs 0 to 1, making overflowScrollView VISIBLE at start and mainButtons INVISIBLE
        // at end; hide runs 1 to 0 with the two views swapped, so both rows are visible for the
        // whole fade.
        overflowShowAnimator = overflowAnimator(0.0f, 1.0f, 0, overflowScrollView, mainButtons);
        overflowHideAnimator = overflowAnimator(1.0f, 0.0f, 1, mainButtons, overflowScrollView);
        for (ValueAnimator animator : new ValueAnimator[] {hideControllerAnimator, hideMainBarAnimator,
                hideProgressBarAnimator, overflowShowAnimator, overflowHideAnimator}) {
            animator.setDuration(ANIMATION_MS);
        }

        // Runs on each layout pass, posting both follow-up runnables to run later rather than
        // inside the callback. Minimal mode is acted on only when it flips, and buttons refit only
        // when the width changes: a height change from 600 to 400 pixels can switch minimal mode
        // but posts no refit.
        controlView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            boolean minimal = useMinimalMode(right - left, bottom - top);
            if (minimal != minimalMode) {
                minimalMode = minimal;
                v.post(updateMinimalModeRunnable);
            }
            if (right - left != oldRight - oldLeft) {
                v.post(fitButtonsRunnable);
            }
        });
    }

    /** Shows every bar at once and starts the timeout that hides them again. */
    public void show() {
        // Pending hides are dropped and running hide fades cancelled first; a cancelled animator
        // still calls onAnimationEnd, which sets a hidden state, so the visibility and state set
        // below must come after.
        removeHideCallbacks();
        for (ValueAnimator animator : new ValueAnimator[] {hideControllerAnimator, hideMainBarAnimator, hideProgressBarAnimator}) {
            animator.cancel();
        }
        controlView.setVisibility(View.VISIBLE);
        // Restores full alpha on the background, the center and minimal controls and both bars;
        // the overflow rows keep theirs.
        for (View view : new View[] {fadingView, fadingControls, minimalControls, bottomBar, timeBar}) {
            if (view != null) {
                view.setAlpha(1.0f);
            }
        }
        // The state must be ALL_VISIBLE before resetHideCallbacks, which posts nothing in any
        // other state.
        setUxState(UX_STATE_ALL_VISIBLE);
        resetHideCallbacks();
    }

    /** Restarts the timeout after which the bars hide, the main bar first. */
    public void resetHideCallbacks() {
        // With the default 5000 ms and uxState ALL_VISIBLE, normal mode posts hideMainBarRunnable
        // 5000 ms later and minimal mode posts hideControllerRunnable instead; a timeout of 0 or
        // less posts nothing.
        removeHideCallbacks();
        if (showTimeoutMs > 0 && uxState == UX_STATE_ALL_VISIBLE) {
            postDelayedRunnable(minimalMode ? hideControllerRunnable : hideMainBarRunnable, showTimeoutMs);
        }
    }

    public void removeHideCallbacks() {
        controlView.removeCallbacks(hideMainBarRunnable);
        controlView.removeCallbacks(hideProgressBarRunnable);
        controlView.removeCallbacks(hideControllerRunnable);
    }

    /** Hides everything at once, without animation. */
    public void hideAllBars() {
        // Sets UX_STATE_NONE_VISIBLE, so controlView goes GONE at once.
        removeHideCallbacks();
        setUxState(UX_STATE_NONE_VISIBLE);
    }

    public void postDelayedRunnable(Runnable runnable, long delayMs) {
        // A negative delay posts nothing; 0 still queues the runnable rather than running it here.
        if (delayMs >= 0) {
            controlView.postDelayed(runnable, delayMs);
        }
    }

    public void setUxState(int state) {
        uxState = state;
        // Only UX_STATE_NONE_VISIBLE hides controlView; ANIMATING_HIDE and ONLY_PROGRESS_VISIBLE
        // keep it VISIBLE so a fade or the progress bar can still show.
        controlView.setVisibility(state == UX_STATE_NONE_VISIBLE ? View.GONE : View.VISIBLE);
    }

    /** Cross-fades the main row (at 0) and the overflow row (at 1). */
    public void applyAnimatedValue(float value) {
        // At 0.25 the overflow row gets alpha 0.25 and the main row 0.75, so the two alphas always
        // add to 1.
        if (overflowScrollView != null) {
            overflowScrollView.setAlpha(value);
        }
        if (mainButtons != null) {
            mainButtons.setAlpha(1.0f - value);
        }
    }

    /** The seek buttons give way in minimal mode; the play button stays. */
    public boolean shouldHideInMinimalMode(View view) {
        int id = view.getId();
        // Matches by id, so a view with none of these ids is never hidden; the bottom bar is in
        // shownButtons and matches too.
        return id == R.id.exo_bottom_bar || id == R.id.exo_prev || id == R.id.exo_next
                || id == R.id.exo_rew || id == R.id.exo_ffwd;
    }

    /** The overflow button opens the overflow row, its hide button closes it. */
    public static void onButtonClick(ControlsController controller, View view) {
        // Any click restarts the hide timeout; cancelling the opposite fade first stops it from
        // ending later and hiding the row just shown. A click on any other view only restarts the
        // timeout.
        controller.resetHideCallbacks();
        if (view == controller.overflowButton) {
            controller.overflowHideAnimator.cancel();
            controller.overflowShowAnimator.start();
        } else if (view == controller.overflowHideButton) {
            controller.overflowShowAnimator.cancel();
            controller.overflowHideAnimator.start();
        }
    }

    public static int getWidthWithMargins(View view) {
        // A null view counts as 0 wide. A 200-pixel view with left and right margins of 8 gives
        // 216; before layout getWidth is 0, so only the margins count.
        if (view == null) {
            return 0;
        }
        int width = view.getWidth();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            width += margins.leftMargin + margins.rightMargin;
        }
        return width;
    }

    /**
     * Same as getWidthWithMargins, adding the top and bottom margins to the height.
     */
    private static int getHeightWithMargins(View view) {
        if (view == null) {
            return 0;
        }
        int height = view.getHeight();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            height += margins.topMargin + margins.bottomMargin;
        }
        return height;
    }

    // Minimal mode when the center controls or the bars do not fit the view.
    private boolean useMinimalMode(int width, int height) {
        // Padding is taken off first: 720 wide with 16 on each side leaves 688, so center controls
        // needing 700 with margins switch to minimal mode; the height test needs room for the
        // center controls and the bottom bar stacked, and a null view counts as 0.
        int contentWidth = width - controlView.getPaddingLeft() - controlView.getPaddingRight();
        int contentHeight = height - controlView.getPaddingTop() - controlView.getPaddingBottom();
        return contentWidth < getWidthWithMargins(fadingControls)
                || contentHeight < getHeightWithMargins(fadingControls) + getHeightWithMargins(bottomBar);
    }

    // Fades a bar out and moves to the given state when done.
    private ValueAnimator barAnimator(View bar, int endState) {
        // The bar's alpha follows the value from 1 to 0; since onAnimationEnd also runs on cancel,
        // a cancelled fade still sets endState, which show() then overrides.
        ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 0.0f);
        animator.addUpdateListener(animation -> {
            if (bar != null) {
                bar.setAlpha((Float) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setUxState(endState);
            }
        });
        return animator;
    }

    // Fades the overflow row (AlphaUpdateListener kind 0 shows it, 1 hides it): the first view shows
    // as it starts, the second hides when it ends.
    private ValueAnimator overflowAnimator(float from, float to, int kind, View shownAtStart, View hiddenAtEnd) {
        // onAnimationEnd also fires when the animator is cancelled, so a cancelled fade still
        // makes its hiddenAtEnd view INVISIBLE.
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.addUpdateListener(new AlphaUpdateListener(this, kind));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                setVisibility(shownAtStart, View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                setVisibility(hiddenAtEnd, View.INVISIBLE);
            }
        });
        return animator;
    }

    /**
     * Views the layout lacks stay null and are skipped here.
     */
    private static void setVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }
}
