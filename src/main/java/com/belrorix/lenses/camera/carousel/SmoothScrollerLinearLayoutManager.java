package com.belrorix.lenses.camera.carousel;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lens2.CarouselSmoothScroller;
import app.lens2.ValueSupplier4;

/**
 * The carousel's layout manager: lays items out in a row, scrolls only while selection is enabled
 * (CarouselListView.setScrollEnabled), and brings a position to the offset that the list computes
 * (CarouselOffsetCalculator), at once or with a smooth scroll (CarouselSmoothScroller).
 */
public final class SmoothScrollerLinearLayoutManager extends LinearLayoutManager {
    public final ValueSupplier4<Integer> offset;
    public boolean selectionEnabled = true;
    /** Set while a CarouselSmoothScroller runs. */
    public boolean smoothScrolling;
    public final Context context;

    public SmoothScrollerLinearLayoutManager(int orientation, boolean reverseLayout, Context context, ValueSupplier4<Integer> offset) {
        super(context, orientation, reverseLayout);
        this.context = context;
        this.offset = offset;
    }

    @Override
    public boolean canScrollHorizontally() {
        return this.selectionEnabled && super.canScrollHorizontally();
    }

    public final void scrollToCenter(int position) {
        scrollToPositionWithOffset(position, this.offset.getValue2());
    }

    @Override
    public void scrollToPosition(int position) {
        scrollToCenter(position);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        CarouselSmoothScroller scroller = new CarouselSmoothScroller(this, this.offset, this, this.context);
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
