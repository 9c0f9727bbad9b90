/*
 * Maps a RecyclerViewScrollEvent to an item position read from a LinearLayoutManager, and ignores
 * the event's contents once it passes the null check. Kind 0 yields the first visible item
 * position. Any other kind yields the position of the view at the last completely visible
 * position, or -1.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class ScrollPositionFunction implements IoFunction {
    public final int kind;
    public final LinearLayoutManager manager;

    public ScrollPositionFunction(LinearLayoutManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final Object apply2(Object event) {
        switch (this.kind) {
            case 0:
                LinearLayoutManager manager1 = this.manager;
                RecyclerViewScrollEvent scrollEvent1 = (RecyclerViewScrollEvent) event;
                Intrinsics.checkNotNullParameter(manager1, "$manager");
                Intrinsics.checkNotNullParameter(scrollEvent1, "");
                return manager1.findFirstVisibleItemPosition();
            default:
                LinearLayoutManager manager2 = this.manager;
                RecyclerViewScrollEvent scrollEvent2 = (RecyclerViewScrollEvent) event;
                Intrinsics.checkNotNullParameter(manager2, "$manager");
                Intrinsics.checkNotNullParameter(scrollEvent2, "");

                // If that position has no view, findViewByPosition returns null and the result is
                // -1. If item 7 is the last fully visible item and its view is attached, the
                // result is 7.
                View view = manager2.findViewByPosition(manager2.findLastCompletelyVisibleItemPosition());
                return view != null ? manager2.getPosition(view) : -1;
        }
    }
}
