/*
 * Rebinds the adapter binder to the RecyclerView on every scroll step and once more when scrolling
 * settles into the idle state.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerScrollListener extends RecyclerView.OnScrollListener {

    public final RecyclerViewAdapterBinder handler;

    public RecyclerScrollListener(RecyclerViewAdapterBinder recyclerViewHandler) {
        this.handler = recyclerViewHandler;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // 0 is the idle scroll state.
        if (newState == 0) {
            this.handler.bind(recyclerView);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Runs for every scroll step, so bind may be called many times during a single gesture.
        this.handler.bind(recyclerView);
    }
}
