/*
 * An animator listener that hides views when an animation ends; the mode chosen at construction
 * selects what to hide. Mode 0 hides the whole DefaultStartButtonView, and mode 1 hides its z and
 * y child views. Any other mode, including the spinner constructor's 2, hides the
 * PausableLoadingSpinnerView. On cancel, every mode detaches all listeners from the stored
 * animator.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.belrorix.lenses.camera.startbutton.DefaultStartButtonView;
import com.belrorix.ui.view.PausableLoadingSpinnerView;

public final class HideAnimatorListener extends AnimatorListenerAdapter {
    public final Animator animator;
    /**
     * Typed as Object because it holds either view type; only the cast matching the mode is valid.
     */
    public final Object view;
    public final int mode;

    public HideAnimatorListener(Animator animator, DefaultStartButtonView view, int mode) {
        this.mode = mode;
        this.animator = animator;
        this.view = view;
    }

    /**
     * The spinner variant always uses mode 2, which reaches the default branch in both callbacks.
     */
    public HideAnimatorListener(Animator animator, PausableLoadingSpinnerView view) {
        this.mode = 2;
        this.animator = animator;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (mode) {
            // Visibility 8 is View.GONE, so the view stops taking layout space rather than just
            // becoming invisible.
            case 0: {
                Intrinsics.checkNotNullParameter(animation, "animation");
                ((DefaultStartButtonView) view).setVisibility(8);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(animation, "animation");
                View view1 = ((DefaultStartButtonView) view).z;
                // An unset child view raises Kotlin's uninitialized-property error naming "start"
                // or "glare"; the following throw null is never reached.
                if (view1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("start");
                    throw null;
                }
                view1.setVisibility(8);
                View view2 = ((DefaultStartButtonView) view).y;
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("glare");
                    throw null;
                }
                view2.setVisibility(8);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(animation, "animation");
                ((PausableLoadingSpinnerView) view).setVisibility(8);
                return;
            }
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // All three branches do the same thing, so a cancel behaves identically whatever view is
        // targeted.
        switch (mode) {
            case 0: {
                animator.removeAllListeners();
                return;
            }
            case 1: {
                animator.removeAllListeners();
                return;
            }
            default: {
                animator.removeAllListeners();
                return;
            }
        }
    }
}
