/*
 * A RecyclerView decoration that gives every item view the same inset, spacing, on all four sides.
 * Adjacent items therefore end up separated by twice the spacing.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


public final class SpacingDecoration extends RecyclerView.ItemDecoration {
   public final int spacing;

   public SpacingDecoration(int spacing) {
      this.spacing = spacing;
   }

   @Override
   public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      Intrinsics.checkNotNullParameter(outRect, "outRect");
      Intrinsics.checkNotNullParameter(state, "state");
      ((RecyclerView.LayoutParams)view.getLayoutParams()).getViewLayoutPosition();
      outRect.set(0, 0, 0, 0);
      int inset = this.spacing;
      // For example, a spacing of 8 gives left, top, right and bottom offsets of 8 pixels each,
      // whatever the item's position.
      outRect.set(inset, inset, inset, inset);
   }
}
