/*
 * Given a child view of the list, selects that child's adapter position, passing true as the
 * second argument, and always returns Unit.
 */
package app.carousel;

import kotlin.jvm.internal.Lambda;

import android.view.View;

import com.belrorix.lenses.camera.carousel.CarouselListView;

import app.lens2.UnitValue;
import app.lens2.ExtensionCallback;

public final class ScrollToViewAction extends Lambda implements ExtensionCallback {
  public final CarouselListView carouselListView;

  public ScrollToViewAction(CarouselListView carouselListView) {
    super(1);
    this.carouselListView = carouselListView;
  }

  @Override
  public final Object invoke(Object obj) {
    View view = (View) obj;
    if (view != null) {
      CarouselListView carouselListView = this.carouselListView;
      int position = carouselListView.getChildAdapterPosition(view);
      // -1 marks a view with no adapter position; selection is also skipped while the layout
      // manager has it disabled.
      if (position != -1 && carouselListView.layoutManager.selectionEnabled) {
        carouselListView.setSelectedPosition(position, true);
      }
    }
    return UnitValue.INSTANCE;
  }
}
