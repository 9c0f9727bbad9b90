/*
 * Forwards each frame of a ValueAnimator to a ControlsController, with kind fixed at construction.
 * Kinds 0 and 1 hand the value to applyAnimatedValue and leave its use to the controller. Any
 * other kind sets it directly as the alpha of fadingView, fadingControls and minimalControls. The
 * animator must produce Float values, because getAnimatedValue is unboxed as Float on every frame.
 */
package app.ui.controls;

import android.animation.ValueAnimator;

public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final ControlsController controller;


    public AlphaUpdateListener(ControlsController controller, int i) {
        kind = i;
        this.controller = controller;
    }


    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        int tmp;
        tmp = kind;
        switch (tmp) {
            case 0:
                // An animator built with int or object values would throw ClassCastException on
                // its first frame.
                float alpha = (Float) animator.getAnimatedValue();
                ControlsController controller1 = controller;
                controller1.applyAnimatedValue(alpha);
                return;
            case 1:
                alpha = (Float) animator.getAnimatedValue();
                controller1 = controller;
                controller1.applyAnimatedValue(alpha);
                return;
            case 2:
                alpha = (Float) animator.getAnimatedValue();
                controller1 = controller;
                // Each view is null-checked on its own, so a missing view leaves the other two
                // still fading together.
                if (controller1.fadingView != null) {
                    controller1.fadingView.setAlpha(alpha);
                }
                if (controller1.fadingControls != null) {
                    controller1.fadingControls.setAlpha(alpha);
                }
                if (controller1.minimalControls != null) {
                    controller1.minimalControls.setAlpha(alpha);
                }
                return;
            default:
                alpha = (Float) animator.getAnimatedValue();
                controller1 = controller;
                if (controller1.fadingView != null) {
                    controller1.fadingView.setAlpha(alpha);
                }
                if (controller1.fadingControls != null) {
                    controller1.fadingControls.setAlpha(alpha);
                }
                if (controller1.minimalControls != null) {
                    controller1.minimalControls.setAlpha(alpha);
                }
                return;
        }
    }
}
