/*
 * RecyclerView decoration that limits drawing to rounded rectangles around the current child
 * views, using one corner radius for every corner.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class RoundedCornersDecoration extends RecyclerView.ItemDecoration {
    public final RectF bounds;
    public final Path clipPath;
    /**
     * Used as both the x and the y radius, so corners are circular; for example 8 rounds each
     * corner with an 8-pixel arc.
     */
    public final float cornerRadius;

    public RoundedCornersDecoration(float f) {
        this.cornerRadius = f;
        this.clipPath = new Path();
        this.bounds = new RectF();
    }

    // Clips the canvas to a rounded rectangle around every child so the children are drawn with rounded corners.
    @Override
    public void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(canvas, "");
        Intrinsics.checkNotNullParameter(state, "state");
        // The path is reused across frames, so it is reset first; without this, rectangles from
        // earlier layouts would stay in the clip.
        this.clipPath.reset();
        IntRange range = RangesKt.until(0, recyclerView.getChildCount());
        ArrayList children = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator<Integer> it = range.iterator();
        while (it.hasNext()) {
            children.add(recyclerView.getChildAt(it.next().intValue()));
        }
        ArrayList views = children;
        Path path = this.clipPath;
        Iterator viewIterator = views.iterator();
        while (viewIterator.hasNext()) {
            View view = (View) viewIterator.next();
            Intrinsics.checkNotNullExpressionValue(view, "view");
            float radius = this.cornerRadius;
            // Child bounds come from its layout position in parent coordinates; bounds is a reused
            // RectF that addRoundRect copies into the path.
            this.bounds.set((float) view.getLeft(), (float) view.getTop(), (float) view.getRight(), (float) view.getBottom());
            path.addRoundRect(this.bounds, radius, radius, Path.Direction.CW);
        }
        // With no children the path is empty, so the clip leaves nothing drawable on this canvas.
        canvas.clipPath(this.clipPath);
    }
}
