package app.lens2;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A callback on a RecyclerView, run after each layout pass and on scrolls (CarouselListView,
 * RecyclerScrollListener); apply gets the RecyclerView.
 */
public abstract class RecyclerViewAdapterBinder {

    public abstract Object apply(Object value);

    public final void bind(RecyclerView recyclerView) {
        apply(recyclerView);
    }
}
