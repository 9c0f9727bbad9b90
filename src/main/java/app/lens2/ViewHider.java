/*
 * Action on a View chosen by $t. Tags 0 and 1 hide the view by setting its visibility to 8
 * (View.GONE), and any other tag clears its touch listener.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class ViewHider implements Action {
    public final int $t;
    public final View view;

    public ViewHider(View view, int i) {
        this.$t = i;
        // Both branches store the view the same way; only $t affects behaviour.
        switch (i) {
            case 1:
                this.view = view;
                return;
            default:
                this.view = view;
                return;
        }
    }

    @Override // app.lens2.Action
    public final void run() {
        switch (this.$t) {
            case 0:
                View view = this.view;
                // The null check runs when the action runs, not at construction, so a null view
                // fails only then.
                Intrinsics.checkNotNullParameter(view, "");
                view.setVisibility(8);
                return;
            case 1:
                View view2 = this.view;
                Intrinsics.checkNotNullParameter(view2, "");
                view2.setVisibility(8);
                return;
            default:
                View view3 = this.view;
                Intrinsics.checkNotNullParameter(view3, "");
                // Passing null removes any touch listener without changing visibility.
                view3.setOnTouchListener(null);
                return;
        }
    }
}
