/*
 * Runs one deferred action on a ControlsController, with kind fixed at construction. The actions
 * cover hiding bars, starting hide animators, changing the UX state, applying minimal mode to the
 * layout, and, by default, sharing buttons between the main and overflow rows. Every case reads
 * and writes the controller's fields and views directly, so it belongs on the thread that owns
 * those views. Kind 3 chains a second step: it starts the main bar hiding, then posts
 * hideProgressBarRunnable to follow.
 */
package app.ui.controls;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.rendania.halftime.R;

import java.util.ArrayList;
import java.util.List;

public final class ControlRunnable implements Runnable {
    public final int kind;
    public final ControlsController controller;


    public ControlRunnable(ControlsController controller, int i) {
        kind = i;
        this.controller = controller;
    }


    @Override
    public final void run() {
        final int tmp;
        tmp = kind;
        switch (tmp) {
            case 0:
                controller.hideAllBars();
                return;
            case 1:
                controller.hideControllerAnimator.start();
                return;
            case 2:
                controller.hideProgressBarAnimator.start();
                return;
            case 3:
                controller.hideMainBarAnimator.start();
                // The progress bar is posted to hide 2000 ms after the main bar starts fading, so
                // the two bars disappear in stages.
                controller.postDelayedRunnable(controller.hideProgressBarRunnable, 2000L);
                return;
            case 4:
                controller.setUxState(2);
                return;
            case 5:
                ViewGroup minimalControls = controller.minimalControls;
                if (minimalControls != null) {
                    // 0 is View.VISIBLE and 4 is View.INVISIBLE, so outside minimal mode the row
                    // keeps its space but is not drawn.
                    minimalControls.setVisibility(controller.minimalMode ? 0 : 4);
                }
                View timeBar = controller.timeBar;
                if (timeBar != null) {
                    ViewGroup.MarginLayoutParams lp =
                            (ViewGroup.MarginLayoutParams) timeBar.getLayoutParams();
                    int dimensionPixelSize =
                            controller.controlView.getResources()
                                    .getDimensionPixelSize(R.dimen.exo_styled_progress_margin_bottom);
                    // In minimal mode the time bar sits flush at the bottom; otherwise it gets the
                    // exo_styled_progress_margin_bottom dimension.
                    lp.bottomMargin = controller.minimalMode ? 0 : dimensionPixelSize;
                    controller.timeBar.setLayoutParams(lp);
                    if (controller.timeBar instanceof DefaultTimeBar) {
                        DefaultTimeBar default_time_bar = (DefaultTimeBar) controller.timeBar;
                        // Minimal mode always hides the scrubber; otherwise uxState 1 hides it
                        // with false, 3 leaves it as it is, and any other state shows it.
                        if (controller.minimalMode) {
                            default_time_bar.hideScrubber(true);
                        } else {
                            int uxState = controller.uxState;
                            if (uxState == 1) {
                                default_time_bar.hideScrubber(false);
                            } else if (uxState != 3) {
                                default_time_bar.showScrubber();
                            }
                        }
                    }
                }
                for (View view : controller.shownButtons) {
                    // Buttons flagged by shouldHideInMinimalMode become INVISIBLE only while
                    // minimal mode is on; every other shown button is made visible again.
                    view.setVisibility(
                            controller.minimalMode && controller.shouldHideInMinimalMode(view) ? 4 : 0);
                }
                return;
            default:
                // Moves buttons between the main row and the overflow row to fit the available width.
                ControlsController controller1 = controller;
                if (controller1.mainButtons != null && controller1.overflowButtons != null) {
                    // Available width is the control view's width minus its left and right
                    // padding.
                    int totalWidth = controller1.controlView.getWidth() - controller1.controlView.getPaddingLeft() - controller1.controlView.getPaddingRight();
                    // First returns every overflow child except the last to the front of the main
                    // row; taking index count-2 each time and inserting at 0 keeps their order, so
                    // [A,B,C,X] gives main [A,B,C,...] and leaves X alone.
                    while (controller1.overflowButtons.getChildCount() > 1) {
                        int childIndex = controller1.overflowButtons.getChildCount() - 2;
                        View child = controller1.overflowButtons.getChildAt(childIndex);
                        controller1.overflowButtons.removeViewAt(childIndex);
                        controller1.mainButtons.addView(child, 0);
                    }
                    if (controller1.overflowButton != null) {
                        // 8 is View.GONE, so the overflow button takes no space while the row is
                        // measured.
                        controller1.overflowButton.setVisibility(8);
                    }
                    // Required width is the time view plus every main-row child except the last,
                    // which is never counted or moved.
                    int totalWidth1 = ControlsController.getWidthWithMargins(controller1.timeView);
                    int lastIndex = controller1.mainButtons.getChildCount() - 1;
                    for (int i = 0; i < lastIndex; i++) {
                        totalWidth1 += ControlsController.getWidthWithMargins(controller1.mainButtons.getChildAt(i));
                    }
                    // If everything fits, nothing moves; an open overflow panel is animated shut
                    // unless its hide animation has already started.
                    if (totalWidth1 <= totalWidth) {
                        ViewGroup viewGroup = controller1.overflowScrollView;
                        if (viewGroup != null && viewGroup.getVisibility() == 0 && !controller1.overflowHideAnimator.isStarted()) {
                            controller1.overflowShowAnimator.cancel();
                            controller1.overflowHideAnimator.start();
                            return;
                        }
                        return;
                    }
                    if (controller1.overflowButton != null) {
                        controller1.overflowButton.setVisibility(0);
                        // The overflow button now needs room, so its width joins the total before
                        // buttons are chosen to move.
                        totalWidth1 += ControlsController.getWidthWithMargins(controller1.overflowButton);
                    }
                    List viewList = new ArrayList();
                    // Takes buttons from the front until the rest fit, for example available 300,
                    // time 60, three 100 buttons and a 40 overflow button: 400 drops to 300 after
                    // the first, so one moves; if nothing fits, all but the last move.
                    for (int i = 0; i < lastIndex; i++) {
                        View view2 = controller1.mainButtons.getChildAt(i);
                        totalWidth1 -= ControlsController.getWidthWithMargins(view2);
                        viewList.add(view2);
                        if (totalWidth1 <= totalWidth) {
                            break;
                        }
                    }
                    if (!viewList.isEmpty()) {
                        // The collected views are the first children in order, so removing that
                        // many from index 0 removes exactly them.
                        controller1.mainButtons.removeViews(0, viewList.size());
                        int index = 0;
                        while (index < viewList.size()) {
                            View view = (View) viewList.get(index);
                            // Each view goes in just before the last overflow child, so moved
                            // buttons keep their order and that child stays at the end.
                            int insertIndex = controller1.overflowButtons.getChildCount() - 1;
                            controller1.overflowButtons.addView(view, insertIndex);
                            index++;

                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
