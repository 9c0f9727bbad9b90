/*
 * Completes one asynchronous inflation. When the inflater reports the view, the view takes the
 * binder's style id if that id is not -1, is added to the stored parent, and is then passed with
 * the stored index and emitter to ViewBinder2.bindView. The constructor's string argument is not
 * kept.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;

public final class ViewInflateListener implements androidx.asynclayoutinflater.view.AsyncLayoutInflater.OnInflateFinishedListener {
    public final ViewBinder2 binder;
    public final ObservableEmitter emitter;
    public final int index;
    public final ViewGroup viewParent;

    public ViewInflateListener(ViewBinder2 viewBinder2, ViewGroup viewGroup, String string, int i, ObservableEmitter observableEmitter) {
        this.binder = viewBinder2;
        this.viewParent = viewGroup;
        this.index = i;
        this.emitter = observableEmitter;
    }

    @Override
    public final void onInflateFinished(View view, int i, ViewGroup viewGroup) {
        ViewBinder2 viewBinder2 = this.binder;
        ViewGroup viewGroup2 = this.viewParent;
        int i2 = this.index;
        ObservableEmitter observableEmitter = this.emitter;
        Intrinsics.checkNotNullParameter(viewBinder2, "");
        Intrinsics.checkNotNullParameter(viewGroup2, "$viewParent");
        Intrinsics.checkNotNullParameter(observableEmitter, "$emitter");
        Intrinsics.checkNotNullParameter(view, "inflatedView");
        int i3 = viewBinder2.styleId;
        // -1 means there is no id to set, so the view keeps the id it was inflated with.
        if (i3 != -1) {
            view.setId(i3);
        }
        // The stored parent is used, not the callback's viewGroup argument, and the view is
        // attached before binding runs.
        viewGroup2.addView(view);
        ViewBinder2.bindView("", i2, viewBinder2, observableEmitter, view);
    }
}
