/*
 * Zero-argument Kotlin lambda acting on one DefaultArBarHintView, with getValue2's behaviour
 * picked by the variant fixed at construction.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MediaUtils;
import com.belrorix.lenses.camera.arbar.hint.DefaultArBarHintView;

public final class ArBarHintAction extends kotlin.jvm.internal.Lambda implements ValueSupplier4 {
    public final int variant;
    public final DefaultArBarHintView hintView;

    public ArBarHintAction(DefaultArBarHintView view, int variant) {
        // Arity 0 tells the Kotlin Lambda base that this function takes no arguments.
        super(0);
        this.variant = variant;
        hintView = view;
    }

    // Variant 0 hides the hint view; every other variant answers true.
    @Override
    public Object getValue2() {
        switch (variant) {
            case 0:
                // 8 is View.GONE, so the hint also stops taking layout space instead of only
                // turning invisible.
                hintView.setVisibility(8);
                return kotlin.Unit.INSTANCE;
            default:
                hintView.getContext();
                MediaUtils.isEnabled();
                return Boolean.TRUE;
        }
    }
}
