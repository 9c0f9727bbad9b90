package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belrorix.lenses.camera.carousel.SmoothScrollerLinearLayoutManager;

public final class CarouselSmoothScroller extends androidx.recyclerview.widget.y_2 {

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
   public void c() {
      smoothScroller.H = true;
   }

   @Override
   public void d() {
      p = 0;
      o = 0;
      k = null;
      smoothScroller.H = false;
   }

   @Override
   public PointF a(int targetPosition) {
      return layoutManager.a(targetPosition);
   }

    @Override
    public int h(View view, int snapPreference) {
        Intrinsics.checkNotNullParameter(view, "view");

        int s = super.h(view, snapPreference);
        int carouselCenterOffset = offsetProvider.getValue2();
        return s + carouselCenterOffset;
    }

   @Override
   public float i(DisplayMetrics displayMetrics) {
      Intrinsics.checkNotNullParameter(displayMetrics, "displayMetrics");
      return 50f / displayMetrics.densityDpi;
   }

    @Override
    public int k() {
        return -1;
    }

}
