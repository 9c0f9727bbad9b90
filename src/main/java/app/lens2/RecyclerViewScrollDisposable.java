package app.lens2;

import androidx.recyclerview.widget.RecyclerView;
import app.support.MiscUtilsKt;

public final  class RecyclerViewScrollDisposable extends MainThreadTask {

    public final RecyclerView recyclerView;
    public final RecyclerView.r_2  scrollListener;

    public  final LensObserver2<? super BaseComponent> emitter;
    public final int scrollDistance;

    public RecyclerViewScrollDisposable(RecyclerView recyclerView, LensObserver2<? super BaseComponent> emitter, int scrollDistance) {
        super();

        this.recyclerView = recyclerView;
        this.emitter = emitter;
        this.scrollDistance = scrollDistance;
        this.scrollListener = new CarouselScrollListener(this);
    }

    @Override
    public void onRun() {
        MiscUtilsKt.assertMainThread$default(null, 1);
        this.recyclerView.d0(this.scrollListener);
    }
}
