/*
 * A linear layout for a locked-lens call-to-action that binds its title and subtitle text views in
 * onFinishInflate and reacts to view-model states in accept. A LockedCtaState stores the lens id,
 * sets the title from a string resource and shows the view. A DefaultFallback hides it, and states
 * of any type other than the three checked ones are ignored. accept reads the bound views, so
 * onFinishInflate must run before any state arrives.
 */
package com.belrorix.lenses.camera.carousel.locked.cta;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rendania.halftime.R;
import com.belrorix.camerakit.internal.MediaUtils;

import java.util.Objects;

import app.lens2.CountdownDuration;
import app.lens2.DefaultFallback;
import app.lens2.FrameConsumer;
import app.lens2.LensId;
import app.lens2.LockedCtaState;
import app.lens2.MultiTask;
import app.lens2.SchedulerBase;
import app.lens2.ValueHolder4;

public final class DefaultLockedCtaView extends LinearLayout implements FrameConsumer {
    public final ValueHolder4 lazyBinding;
    public LensId lens;
    public TextView subTitleView;
    public TextView titleView;

    public DefaultLockedCtaView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.lazyBinding = MediaUtils.lazy(new MultiTask(this));
    }

    public void onFinishInflate() {
        super.onFinishInflate();
        // Both lookups run after inflation, when the children exist; a missing id fails the
        // non-null check here rather than later in accept.
        View findViewById = findViewById(R.id.lenses_camera_locked_cta_view_button);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.lenses_camera_locked_cta_view_button)");
        this.titleView = (TextView) findViewById;
        View findViewById2 = findViewById(R.id.lenses_camera_locked_cta_view_subtitle);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.lenses_camera_locked_cta_view_subtitle)");
        this.subTitleView = (TextView) findViewById2;
    }

    @Override
    public void accept(SchedulerBase schedulerBase) {
        Intrinsics.checkNotNullParameter(schedulerBase, "viewModel");
        if (schedulerBase instanceof LockedCtaState) {
            // The lens is stored before the title check, so it is kept even if the access below
            // throws.
            this.lens = ((LockedCtaState) schedulerBase).lensId;
            TextView textView = this.titleView;
            if (textView != null) {
                textView.setText(getResources().getString(R.string.locked_lens_cta_text));
                // Only this branch makes the view visible (0 is View.VISIBLE).
                setVisibility(0);
            } else {
                // Reached when accept runs before onFinishInflate has bound titleView.
                Intrinsics.throwUninitializedPropertyAccessException("titleView");
                throw null;
            }
        } else if (schedulerBase instanceof CountdownDuration) {
            if (this.subTitleView != null) {
                ((Objects) null).toString();
                return;
            }
            // Reached when a CountdownDuration arrives before onFinishInflate has bound
            // subTitleView.
            Intrinsics.throwUninitializedPropertyAccessException("subTitleView");
            throw null;
        } else if (schedulerBase instanceof DefaultFallback) {
            // Hides the view with View.GONE but leaves the stored lens unchanged.
            setVisibility(8);
        }
    }
}
