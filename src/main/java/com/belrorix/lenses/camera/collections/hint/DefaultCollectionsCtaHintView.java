// Missing from the first commit; needed by SwitchMapper kind 22 (the view's messages, v), ui.hint.HintActionRunnable
// (shows the view, or hides it at once with b(false)), DeferredTaskCallable type 11 (clicks on textView) and
// FunctionalMapper type 10 (reads w). The collections CTA hint: the LensViewConsumer that LensSourcePipeline hands
// a VisibleMessage (shows its text) or a HiddenLens (hides it); layout lenses_collections_cta_hint_view.
package com.belrorix.lenses.camera.collections.hint;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rendania.halftime.R;

import app.lens2.DeferredErrorObservable;
import app.lens2.DeferredTaskCallable;
import app.lens2.HiddenLens;
import app.lens2.LensViewConsumer;
import app.lens2.LensVisibilityState;
import app.lens2.Observable;
import app.lens2.VisibleMessage;
import ui.hint.HintActionRunnable;

public final class DefaultCollectionsCtaHintView extends LinearLayout implements LensViewConsumer {
    // Read and ignored by HintActionRunnable and FunctionalMapper type 10.
    public static final int w = 0;

    // The hint's text, also its click target; set in onFinishInflate.
    public TextView textView;

    // The view's messages: each click on textView as FunctionalMapper.HINT_VIEW_STATE maps it
    // (DeferredTaskCallable type 11), made at subscription, once the view is inflated.
    public final Observable<Object> v = new DeferredErrorObservable<Object>(new DeferredTaskCallable(this), 1).share();

    public DefaultCollectionsCtaHintView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    @Override
    public void accept(LensVisibilityState state) {
        if (state instanceof VisibleMessage) {
            textView.setText(((VisibleMessage) state).message);
            // Made visible as the fade-in starts.
            animate().cancel();
            animate().withStartAction(new HintActionRunnable(this, 0)).setDuration(300L).alpha(1.0f).start();
        } else if (state instanceof HiddenLens) {
            b(((HiddenLens) state).allowAnimation);
        }
    }

    /** Hides the hint: true fades it out over 200 ms, then hides it at once (b(false)); false hides it at once. */
    public void b(boolean animate) {
        if (animate) {
            animate().setDuration(200L).alpha(0.0f).withEndAction(new HintActionRunnable(this, 1)).start();
        } else {
            animate().cancel();
            setVisibility(GONE);
            setAlpha(0.0f);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        textView = findViewById(R.id.lenses_camera_collections_cta_hint_text);
        // Starts hidden, so the first VisibleMessage fades it in.
        b(false);
    }
}
