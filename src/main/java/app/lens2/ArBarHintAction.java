package app.lens2;

import com.belrorix.camerakit.internal.ResultSourceKt;
import com.belrorix.lenses.camera.arbar.hint.DefaultArBarHintView;

public final class ArBarHintAction extends jw implements oj3 {
    public final int variant;
    public final DefaultArBarHintView hintView;

    public ArBarHintAction(DefaultArBarHintView view, int variant) {
        super(0);
        this.variant = variant;
        hintView = view;
    }

    // Variant 0 hides the hint view; every other variant answers true.
    @Override
    public Object g() {
        switch (variant) {
            case 0:
                hintView.setVisibility(8);
                return ar3.a;
            default:
                hintView.getContext();
                ResultSourceKt.checkAvailable();
                return Boolean.TRUE;
        }
    }
}
