/*
 * Reports, through the host's emitter, which adapter position sits nearest the horizontal center
 * of a scrolling RecyclerView. onScrollStateChanged caches a LinearLayoutManager and measures the
 * center once, and onScrolled returns early until that has happened. onScrolled then finds the
 * nearest view with CenterKey and emits a CenteredItem, or an EmptyItem when that view is too far
 * from the center.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.center.CenterKey;

// Tracks which card is currently centered in an active scroll.
public final class CarouselScrollListener extends RecyclerView.OnScrollListener {

  public final RecyclerViewScrollDisposable host;

  public int centerX;
  public BaseComponent lastReported;
  public LinearLayoutManager layoutManager;
  /**
   * centerX is still 0 when this initializer runs, so this key is replaced once the real center is
   * measured.
   */
  public CenterKey centerKey = new CenterKey(centerX, 4);

  public CarouselScrollListener(RecyclerViewScrollDisposable host) {
    this.host = host;
  }

  @Override
  public void onScrollStateChanged(RecyclerView recyclerView2, int i) {
    if (this.layoutManager == null) {
      RecyclerView.LayoutManager manager = recyclerView2.getLayoutManager();
      this.layoutManager = manager instanceof LinearLayoutManager ? (LinearLayoutManager) manager : null;
    }

    if (this.centerX == 0) {
      int left = recyclerView2.getLeft();
      // The center is the midpoint of the RecyclerView's edges, so left 0 and right 1080 give 540.
      int cx = (left + recyclerView2.getRight()) / 2;
      if (this.centerX != cx) {
        this.centerX = cx;
        this.centerKey = new CenterKey(cx, 4);
      }
    }
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    Intrinsics.checkNotNullParameter(recyclerView, "");
    LinearLayoutManager lm = this.layoutManager;
    View centerView = lm == null ? null : this.centerKey.findCenterView(lm);
    if (centerView == null) {
      return;
    }

    int left = centerView.getLeft();
    int cx = (left + centerView.getRight()) / 2;
    int dist = Math.abs(cx - this.centerX);

    BaseComponent pos;
    // With centerX 540, scrollDistance 100 and a view centered at 700, dist is 160 and EmptyItem
    // is reported.
    if (dist == 0 && dx <= 0) {
      pos = new CenteredItem(recyclerView.getChildAdapterPosition(centerView));
    } else if (dist > this.host.scrollDistance) {
      pos = EmptyItem.INSTANCE;
    } else {
      pos = new CenteredItem(recyclerView.getChildAdapterPosition(centerView));
    }

    // Emits only changes, and only while the host is live.
    if (!Intrinsics.areEqual(this.lastReported, pos) && !this.host.isDisposed()) {
      this.host.emitter.onNext(pos);
      this.lastReported = pos;
    }
  }
}
