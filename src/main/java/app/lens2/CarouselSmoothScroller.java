/*
 * Smooth scroller for a carousel RecyclerView. It flags the owning layout manager as smoothly
 * scrolling for the whole run, asks the linear layout manager for the scroll direction, shifts the
 * horizontal target by a supplied centre offset, and sets a fixed speed scaled by screen density.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;

import com.belrorix.lenses.camera.carousel.SmoothScrollerLinearLayoutManager;

public final class CarouselSmoothScroller extends LinearSmoothScroller {

    public final SmoothScrollerLinearLayoutManager smoothScroller;
    public final ValueSupplier4<Integer> offsetProvider;
    public final LinearLayoutManager layoutManager;

    public CarouselSmoothScroller(
            SmoothScrollerLinearLayoutManager smoothScroller, ValueSupplier4<Integer> offsetProvider,
            LinearLayoutManager layoutManager, Context context) {
        super(context);
        this.smoothScroller = smoothScroller;
        this.offsetProvider = offsetProvider;
        this.layoutManager = layoutManager;
    }

   @Override
   public void onStart() {
      smoothScroller.smoothScrolling = true;
   }

   @Override
   public void onStop() {
      // Resets the interim target distances and vector so no leftover state carries into a later
      // run.
      mInterimTargetDx = 0;
      mInterimTargetDy = 0;
      mTargetVector = null;
      smoothScroller.smoothScrolling = false;
   }

   @Override
   public PointF computeScrollVectorForPosition(int targetPosition) {
      return layoutManager.computeScrollVectorForPosition(targetPosition);
   }

    @Override
    public int calculateDxToMakeVisible(View view, int snapPreference) {
        Intrinsics.checkNotNullParameter(view, "view");

        int s = super.calculateDxToMakeVisible(view, snapPreference);
        // The offset is read fresh on every call; for example, a base distance of 120 plus an
        // offset of -40 scrolls 80 px.
        int carouselCenterOffset = offsetProvider.getValue2();
        return s + carouselCenterOffset;
    }

   @Override
   public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
      Intrinsics.checkNotNullParameter(displayMetrics, "displayMetrics");
      // Milliseconds per pixel, or 50 ms per inch: at 400 dpi each pixel takes 0.125 ms, so an 800
      // px scroll takes about 100 ms.
      return 50f / displayMetrics.densityDpi;
   }

    @Override
    public int getHorizontalSnapPreference() {
        // -1 is LinearSmoothScroller's SNAP_TO_START, which lines the target's start edge up with
        // the parent's start.
        return -1;
    }

}
