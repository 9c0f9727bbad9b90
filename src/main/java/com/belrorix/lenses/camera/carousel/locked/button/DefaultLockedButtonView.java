/*
 * An image view that starts hidden after inflation and then shows or hides itself as view-model
 * states arrive through accept. A Shown state stores its lens id and makes the view visible, and
 * an IdleState hides it. Any other state leaves both the visibility and the stored lens unchanged.
 */
package com.belrorix.lenses.camera.carousel.locked.button;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.belrorix.camerakit.internal.MediaUtils;

import app.lens2.BaseWrapper;
import app.lens2.IdleState;
import app.lens2.LensId;
import app.lens2.LockedViewModelConsumer;
import app.lens2.MultiTask;
import app.lens2.Shown;
import app.lens2.ValueHolder4;

public final class DefaultLockedButtonView extends AppCompatImageView implements LockedViewModelConsumer {
    public final ValueHolder4 lazyBinding;
    public LensId lens;

    public DefaultLockedButtonView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.lazyBinding = MediaUtils.lazy(new MultiTask(this));
    }

    public void onFinishInflate() {
        super.onFinishInflate();
        // Starts hidden (8 is View.GONE) until accept receives a Shown state.
        setVisibility(8);
    }

    @Override
    public void accept(BaseWrapper baseWrapper) {
        Intrinsics.checkNotNullParameter(baseWrapper, "viewModel");
        // Defaults to 0 (View.VISIBLE); only the IdleState branch switches it to GONE.
        int i = 0;
        if (baseWrapper instanceof Shown) {
            this.lens = ((Shown) baseWrapper).lensId;
        } else if (!(baseWrapper instanceof IdleState)) {
            // Other states return before setVisibility, so the visibility and lens stay as they
            // were.
            return;
        } else {
            i = 8;
        }
        setVisibility(i);
    }
}
