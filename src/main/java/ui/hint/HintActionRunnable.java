package ui.hint;

import android.widget.LinearLayout;

import com.belrorix.lenses.camera.collections.hint.DefaultCollectionsCtaHintView;

import app.lens2.k42;

/**
 * Runs one of two actions on the hint view: kind 0 shows it, and any other kind calls b(false).
 */
public final class HintActionRunnable implements Runnable {
    public final int kind;
    public final DefaultCollectionsCtaHintView view;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Makes the hint view visible.
                LinearLayout layout = this.view;
                int ignored = DefaultCollectionsCtaHintView.w;
                k42.j(layout, "this$0");
                layout.setVisibility(0);
                return;
            }
            default: {
                DefaultCollectionsCtaHintView hintView = this.view;
                int ignored = DefaultCollectionsCtaHintView.w;
                k42.j(hintView, "this$0");
                hintView.b(false);
                return;
            }
        }
    }

    /**
     * The kind argument selects the action in run(); only 0 is special-cased.
     */
    public HintActionRunnable(DefaultCollectionsCtaHintView view, int kind) {
        this.kind = kind;
        this.view = view;
    }
}
