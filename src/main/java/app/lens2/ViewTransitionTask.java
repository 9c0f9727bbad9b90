/*
 * Runs one of three actions on an AnimatedContainer, chosen by mode when getValue2 is called. Mode
 * 0 builds an entrance animation for the container, but does not start it, and only when the state
 * is Hidden; otherwise it returns null. Mode 1 returns the child view with id container. Any other
 * mode hides the container and returns Unit.
 */
package app.lens2;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.ViewGroup;
import com.rendania.halftime.R;

public final class ViewTransitionTask extends Lambda implements ValueSupplier4 {

    public final int mode;
    public final AnimatedContainer holder;

    public ViewTransitionTask(AnimatedContainer holder, int mode2) {
        super(0);
        mode = mode2;
        this.holder = holder;
    }

    @Override
    public final Object getValue2() {
        switch (mode) {
            case 0:
                AnimatedContainer animatedContainer = holder;
                AnimatorState certificateChecker = animatedContainer.state;
                if (!(certificateChecker instanceof Hidden)) {
                    certificateChecker = null;
                }
                AnimatorSet animatorSet = null;
                if (certificateChecker == null) {
                    return null;
                }
                ViewGroup viewGroup = animatedContainer.container;
                // Pivots at the horizontal centre and the bottom edge, so the view scales up from
                // its base.
                viewGroup.setPivotX(viewGroup.getWidth() / 2.0f);
                viewGroup.setPivotY(viewGroup.getHeight());
                // Over 336 ms the scale starts at 75%, overshoots to 104%, dips to 98% and settles
                // at 100%, while the alpha fade below completes in the first 167 ms.
                ObjectAnimator ofFloat = ObjectAnimator.ofFloat(viewGroup, "scaleX", new float[]{ 0.75f, 1.04f, 0.98f, 1.0f});
                ofFloat.setDuration(336);
                ofFloat.setInterpolator(animatedContainer.interpolator);
                ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(viewGroup, "scaleY", new float[]{0.75f, 1.04f, 0.98f, 1.0f});
                ofFloat2.setDuration(336);
                ofFloat2.setInterpolator(animatedContainer.interpolator);
                ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat(viewGroup, "alpha", new float[]{0.0f, 1.0f});
                ofFloat3.setDuration(167);
                ofFloat3.setInterpolator(animatedContainer.interpolator);
                AnimatorSet animatorSet2 = new AnimatorSet();
                animatorSet2.playTogether(ofFloat, ofFloat2, ofFloat3);
                animatorSet = animatorSet2;
                return animatorSet;
            case 1:
                ViewGroup viewGroup2 = (ViewGroup) holder.container.findViewById(R.id.container);
                return viewGroup2;
            default:
                // 8 is View.GONE, so the hidden container also gives up its layout space.
                holder.container.setVisibility(8);
                return Unit.INSTANCE;
        }
    }
}
