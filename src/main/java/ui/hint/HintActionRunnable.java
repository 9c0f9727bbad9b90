/*
 * Runs one of two actions on a hint view, chosen by kind: 0 makes the view visible, and any other
 * value calls b(false) on it.
 */
package ui.hint;

import kotlin.jvm.internal.Intrinsics;

import android.widget.LinearLayout;

import com.belrorix.lenses.camera.collections.hint.DefaultCollectionsCtaHintView;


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
                // Throws before the view is touched if it is null.
                Intrinsics.checkNotNullParameter(layout, "this$0");
                layout.setVisibility(0);
                return;
            }
            default: {
                DefaultCollectionsCtaHintView hintView = this.view;
                int ignored = DefaultCollectionsCtaHintView.w;
                Intrinsics.checkNotNullParameter(hintView, "this$0");
                hintView.b(false);
                return;
            }
        }
    }

    /**
     * The arguments come in the order view, kind, which is the reverse of the field order.
     */
    public HintActionRunnable(DefaultCollectionsCtaHintView view, int kind) {
        this.kind = kind;
        this.view = view;
    }
}
