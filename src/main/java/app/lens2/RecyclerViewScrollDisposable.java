/*
 * Keeps a RecyclerView, an emitter and a scroll distance, builds a CarouselScrollListener around
 * this object, and removes that listener from the view when the task runs.
 */
package app.lens2;

import androidx.recyclerview.widget.RecyclerView;

public final  class RecyclerViewScrollDisposable extends MainThreadTask {

    public final RecyclerView recyclerView;
    public final RecyclerView.OnScrollListener scrollListener;

    public  final LensObserver2<? super BaseComponent> emitter;
    public final int scrollDistance;

    public RecyclerViewScrollDisposable(RecyclerView recyclerView, LensObserver2<? super BaseComponent> emitter, int scrollDistance) {
        super();

        this.recyclerView = recyclerView;
        this.emitter = emitter;
        this.scrollDistance = scrollDistance;
        // The listener receives this object, so it is built last, after the fields it can reach
        // through that reference are assigned.
        this.scrollListener = new CarouselScrollListener(this);
    }

    @Override
    public void onRun() {
        this.recyclerView.removeOnScrollListener(this.scrollListener);
    }
}
