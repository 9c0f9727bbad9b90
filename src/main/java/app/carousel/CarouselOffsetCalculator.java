/*
 * Binds a CarouselListView and, on each getValue2 call, derives an offset from its current width,
 * end padding and item spacing.
 */
package app.carousel;

import com.belrorix.lenses.camera.carousel.CarouselListView;

import kotlin.jvm.internal.FunctionReferenceImpl;
import app.lens2.ValueSupplier4;

public final class CarouselOffsetCalculator extends FunctionReferenceImpl implements ValueSupplier4 {
  public CarouselOffsetCalculator(CarouselListView carouselListView) {
    super(0, carouselListView, CarouselListView.class, "calculateOffset", "calculateOffset()I", 0);
  }

  @Override
  public final Object getValue2() {
    CarouselListView receiver = (CarouselListView) this.receiver;
    // Uses integer division: width 1080, padding 40 and spacing 20 give (1080-40-40)/2 = 500.
    return (receiver.viewWidth - receiver.endPadding - receiver.itemSpacing * 2) / 2;
  }
}
