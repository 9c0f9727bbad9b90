/*
 * Observable of RecyclerView scroll events. On each subscription made from the main thread, it
 * attaches a new scroll listener to the view.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewObservable extends Observable<RecyclerViewScrollEvent> {
    public final int mode;
    public final RecyclerView recyclerView;

    public RecyclerViewObservable(RecyclerView recyclerView, int mode) {
        this.mode = mode;
        this.recyclerView = recyclerView;
    }

    @Override
    public void subscribeActual(LensObserver2 observer) {
        // Mode 0 builds the listener with 0; any other mode, not only 1, builds it with 1.
        switch (mode) {
            case 0:
                Intrinsics.checkParameterIsNotNull(observer, "observer");
                // A subscription made off the main thread attaches nothing.
                if (MainThreadTask.ensureMainThread(observer)) {
                    RecyclerViewListener recyclerViewListener = new RecyclerViewListener(recyclerView, observer, 0);
                    // onSubscribe runs before addOnScrollListener, so the observer holds its
                    // disposable before the first scroll event can reach it.
                    observer.onSubscribe(recyclerViewListener);
                    recyclerView.addOnScrollListener(recyclerViewListener.listener);
                }
                return;
            default:
                Intrinsics.checkParameterIsNotNull(observer, "observer");
                if (MainThreadTask.ensureMainThread(observer)) {
                    RecyclerViewListener recyclerViewListener = new RecyclerViewListener(recyclerView, observer, 1);
                    observer.onSubscribe(recyclerViewListener);
                    recyclerView.addOnScrollListener(recyclerViewListener.listener);
                }
                return;
        }
    }
}
