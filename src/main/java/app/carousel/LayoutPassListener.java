/*
 * Acts once, just before the list view's next draw: it hides the list, posts a follow-up task,
 * scrolls to the selected position and unregisters itself.
 */
package app.carousel;

import android.view.ViewTreeObserver;

import com.belrorix.lenses.camera.carousel.CarouselListView;

public final class LayoutPassListener implements ViewTreeObserver.OnPreDrawListener {
  public final CarouselListView carouselListView;

  public LayoutPassListener(CarouselListView carouselListView) {
    this.carouselListView = carouselListView;
  }

  @Override
  public final boolean onPreDraw() {
    ViewTreeObserver viewTreeObserver = this.carouselListView.getViewTreeObserver();
    // Calling into an observer that is no longer alive throws, so the work is skipped; returning
    // true still lets the draw go ahead.
    if (viewTreeObserver.isAlive()) {
      // 4 is View.INVISIBLE, which hides the list while keeping its layout space.
      this.carouselListView.setVisibility(4);
      CarouselListView carouselListView = this.carouselListView;
      carouselListView.post(new runnables.ListViewTask(carouselListView, 0));
      CarouselListView carouselListView2 = this.carouselListView;
      carouselListView2.scrollToPosition(carouselListView2.selectedPosition);
      viewTreeObserver.removeOnPreDrawListener(this);
    }
    return true;
  }
}
