package app.lens2;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The scroll listener of a RecyclerViewObservable while it is observed: mode 0 passes on each
 * scroll (RecyclerViewScrollEvent), mode 1 each scroll state; disposing it takes it off the list.
 */
public final class RecyclerViewListener extends MainThreadTask {
    public final RecyclerView recyclerView;
    public final LensObserver2<Object> observer;
    public final int mode;
    public final RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView view, int dx, int dy) {
            if (mode == 0 && !isDisposed()) {
                observer.onNext(new RecyclerViewScrollEvent(view, dx, dy));
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView view, int newState) {
            if (mode == 1 && !isDisposed()) {
                observer.onNext(newState);
            }
        }
    };

    public RecyclerViewListener(RecyclerView recyclerView, LensObserver2<Object> observer, int mode) {
        this.recyclerView = recyclerView;
        this.observer = observer;
        this.mode = mode;
    }

    @Override
    public void onRun() {
        this.recyclerView.removeOnScrollListener(this.listener);
    }
}
