package app.lens2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.lens2.k42;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {
   public final int spacing;

   public SpacingDecoration(int spacing) {
      this.spacing = spacing;
   }

   @Override
   public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      k42.j(outRect, "outRect");
      k42.j(state, "state");
      ((RecyclerView.LayoutParams)view.getLayoutParams()).a();
      outRect.set(0, 0, 0, 0);
      int inset = this.spacing;
      outRect.set(inset, inset, inset, inset);
   }
}
