/*
 * Emits to each subscriber through a RecyclerViewScrollDisposable that is registered as a scroll
 * listener on the RecyclerView.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewScrollObservable extends Observable<BaseComponent> {
    public final RecyclerView recyclerView;
    public final int threshold;

    /**
     * @param recyclerView The recyclerView whose scrolling is observed
     * @param threshold    The threshold handed to the scroll disposable
     */
    public RecyclerViewScrollObservable(final RecyclerView recyclerView,
                                        final int threshold) {

        this.recyclerView = recyclerView;
        this.threshold = threshold;
    }

    @Override
    public void subscribeActual(final LensObserver2<? super BaseComponent> observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");

        // When ensureMainThread returns false, the subscription ends here with no disposable and
        // no listener.
        if (!MainThreadTask.ensureMainThread(observer)) {
            return;
        }

        RecyclerViewScrollDisposable disposable =
                new RecyclerViewScrollDisposable(recyclerView, observer, threshold);

        // onSubscribe comes before the listener is added, so the observer holds the disposable
        // before any scroll event reaches it.
        observer.onSubscribe(disposable);
        recyclerView.addOnScrollListener(disposable.scrollListener);

    }

}
