package com.belrorix.lenses.camera.snappables.closebutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import com.belrorix.camerakit.internal.MediaUtils;

import app.lens2.AbstractLifecycleBase;
import app.lens2.Clicked;
import app.lens2.ContextBase2;
import app.lens2.HiddenState6;
import app.lens2.Observable;
import app.lens2.ShownState3;
import app.lens2.ValueHolder4;
import app.lens2.ValueSource;
import app.support.RxUtilsKt;

/**
 * Close button shown over the full-screen camera (inflated from
 * lenses_camera_fullscreen_close_button_view into its view stub). LensLoader binds it: it pushes
 * the Shown/Hidden states of ResultToAction in through accept, and reads the clicks from x
 * (MultiKindOperator kind 23), which StartEventValidator turns into the close action.
 */
public final class DefaultFullScreenCloseButtonView extends FrameLayout implements ValueSource {

    /** The button's events: every click is one Clicked. Built once, on first read. */
    public final ValueHolder4<Observable<ContextBase2>> x =
            MediaUtils.lazy(() -> RxUtilsKt.clickEvents(this).r0(unit -> (ContextBase2) Clicked.INSTANCE));

    public DefaultFullScreenCloseButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shown makes the button visible, Hidden removes it from the layout. */
    @Override
    public void accept(AbstractLifecycleBase state) {
        Intrinsics.checkNotNullParameter(state, "viewModel");
        if (state instanceof ShownState3) {
            setVisibility(View.VISIBLE);
        } else if (state instanceof HiddenState6) {
            setVisibility(View.GONE);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
