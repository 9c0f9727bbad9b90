/*
 * Action object for a DefaultCtaView whose kind, fixed at construction, picks what getValue2 does.
 * Kind 0 hides the view and kind 2 shows it. Kind 1 restores full opacity and replays the rainbow
 * border animation. Any other kind returns a shared stream of the view's clicks mapped through
 * CaseDispatcher.
 */
package app.lens2;

import android.animation.ValueAnimator;
import android.view.View;

import app.effects.RainbowProgressListener;
import app.support.RxUtilsKt;
import com.belrorix.lenses.camera.cta.DefaultCtaView;
import com.belrorix.lenses.camera.cta.RainbowBorderView;

public final class CtaViewAction extends ResourceBase implements ValueSupplier4 {
    public final int kind;
    public final DefaultCtaView view;

    public CtaViewAction(DefaultCtaView view2, int i) {
        super(0);
        this.kind = i;
        this.view = view2;
    }

    @Override
    public Object getValue2() {
        switch (this.kind) {
            case 0:
                // 8 is View.GONE, so the view also stops taking layout space.
                this.view.setVisibility(8);
                return UnitValue.INSTANCE;
            case 1:
                this.view.setAlpha(1.0f);
                DefaultCtaView ctaView = this.view;
                if (ctaView.rainbowEnabled) {
                    View view2 = ctaView.borderView;
                    RainbowBorderView rainbowView = view2 instanceof RainbowBorderView ? (RainbowBorderView) view2 : null;
                    if (rainbowView != null) {
                        // A running border animation is cancelled first, so a replay does not
                        // leave two animators updating the border at once.
                        ValueAnimator valueAnimator = rainbowView.borderAnimator;
                        if (valueAnimator != null) {
                            valueAnimator.cancel();
                        }
                        ValueAnimator ofFloat = ValueAnimator.ofFloat(new float[]{0.0f, rainbowView.maxProgress});
                        // Sweeps progress from 0 to maxProgress over 600 ms; the new animator is
                        // stored so the next replay can cancel it.
                        ofFloat.setDuration(600);
                        ofFloat.addUpdateListener(new RainbowProgressListener(rainbowView, ofFloat));
                        ofFloat.start();
                        rainbowView.borderAnimator = ofFloat;
                    }
                }
                return UnitValue.INSTANCE;
            case 2:
                this.view.setVisibility(0);
                return UnitValue.INSTANCE;
            default:
                // publish().refCount() lets several subscribers share one click subscription
                // instead of each attaching its own.
                return RxUtilsKt.clickEvents(this.view).map(new CaseDispatcher(this.view)).publish().refCount();
        }
    }
}
