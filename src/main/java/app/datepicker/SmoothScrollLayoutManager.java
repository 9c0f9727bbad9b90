package app.datepicker;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothScrollLayoutManager extends LinearLayoutManager {
	public SmoothScrollLayoutManager(Context context, int orientation, boolean reverseLayout) {
		super(orientation, reverseLayout);
	}

	@Override
	public void J0(RecyclerView recyclerView, RecyclerView.y_2 state, int position) {
		// The scroller is built per call and targets the requested position.
		RecyclerView.x_2 smoothScroller = new androidx.recyclerview.widget.y_2(
				recyclerView.getContext()
		) {
			@Override
			public float i(DisplayMetrics displayMetrics) {
				// The value shrinks as density rises: 100/420 ≈ 0.238 at 420 dpi.
				return 100f/displayMetrics.densityDpi;
			}
		};
		smoothScroller.a = position;
		K0(smoothScroller);
	}
}
