/*
 * RecyclerView decoration that adds the given insets around the whole list and spacing between
 * items. The first item takes the left inset, every other item takes edgeSpacing on its left, and
 * the last item takes the right inset. Every item takes the top and bottom insets.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int edgeSpacing;
    public final Rect insets;

    public SpacingItemDecoration(Rect insets, int edgeSpacing) {
        this.insets = insets;
        this.edgeSpacing = edgeSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(state, "state");
        ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        // Reset first, because the offsets below are added to the rect's current values and a
        // reused rect would otherwise accumulate them.
        outRect.set(0, 0, 0, 0);
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        Intrinsics.checkNotNull(layoutManager);
        int position = layoutManager.getPosition(view);
        boolean isFirst = position == 0;
        int itemCount = layoutManager.getItemCount();
        // With one item, position 0 is both first and last, so it gets both side insets. Example:
        // with 5 items, position 4 is last.
        boolean isLast = position == itemCount + -1;
        int current = outRect.left;
        int extra;
        if (isFirst) {
            extra = this.insets.left;
        } else {
            extra = this.edgeSpacing;
        }
        outRect.left = current + extra;
        current = outRect.right;
        if (isLast) {
            extra = this.insets.right;
        } else {
            extra = 0;
        }
        outRect.right = current + extra;
        current = outRect.top;
        extra = this.insets.top;
        outRect.top = current + extra;
        current = outRect.bottom;
        extra = this.insets.bottom;
        outRect.bottom = current + extra;
    }
}
