/*
 * RecyclerView scroll listener that forwards events to a LensObserver2 while the MainThreadTask's
 * started flag is false. The constructor used fixes the mode. The two-argument form (mode 0)
 * reports offsets as RecyclerViewScrollEvent, and the OverloadMarker form (mode 1) reports
 * scroll-state changes as the new state integer. Each callback returns without action in the other
 * mode.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.OverloadMarker;

public final class ScrollListener extends RecyclerView.OnScrollListener {
    public final int mode;
    public final Object holder;
    public final LensObserver2 callback;

    public ScrollListener(MainThreadTask retriever, LensObserver2 callback) {
        super();
        this.mode = 0;
        this.holder = retriever;
        this.callback = callback;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        switch (mode) {
            case 1:
                // Nothing is forwarded once started is true.
                if (!((MainThreadTask) holder).started.get()) {
                    callback.onNext(newState);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (mode) {
            case 0:
                Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
                if (!((MainThreadTask) holder).started.get()) {
                    callback.onNext(new RecyclerViewScrollEvent(recyclerView, dx, dy));
                }
                return;
            default:
                return;
        }
    }

    public ScrollListener(MainThreadTask retriever, LensObserver2 callback, OverloadMarker marker) {
        super();
        this.mode = 1;
        this.holder = retriever;
        this.callback = callback;
    }
}
