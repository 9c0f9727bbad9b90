/*
 * Linear layout manager whose smooth scrolls run at a custom speed that depends on screen density.
 */
package app.datepicker;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothScrollLayoutManager extends LinearLayoutManager {
	public SmoothScrollLayoutManager(Context context, int orientation, boolean reverseLayout) {
		super(context, orientation, reverseLayout);
	}

	@Override
	public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
		RecyclerView.SmoothScroller smoothScroller = new androidx.recyclerview.widget.LinearSmoothScroller(
				recyclerView.getContext()
		) {
			@Override
			protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
				// Milliseconds per pixel. On a 400 dpi screen this is 0.25 ms, so a 1000 pixel
				// scroll takes about 250 ms; denser screens spend less time per pixel.
				return 100f/displayMetrics.densityDpi;
			}
		};
		smoothScroller.setTargetPosition(position);
		startSmoothScroll(smoothScroller);
	}
}
