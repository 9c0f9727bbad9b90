/*
 * Computes the ratio of two dimension resources of a carousel view, reading both from the view's
 * resources again on every getValue2 call.
 */
package app.carousel;

import kotlin.jvm.internal.Lambda;

import com.belrorix.lenses.camera.carousel.DefaultCarouselView;

import app.lens2.ValueSupplier4;

public final class CarouselDimenRatio extends Lambda implements ValueSupplier4 {
  public final int denominatorDimenRes;

  public final DefaultCarouselView carouselView;
  public final int numeratorDimenRes;

  public CarouselDimenRatio(DefaultCarouselView defaultCarouselView, int n, int n2) {
    super(0);
    this.carouselView = defaultCarouselView;
    this.numeratorDimenRes = n;
    this.denominatorDimenRes = n2;
  }

  @Override
  public final Object getValue2() {
    // When both dimensions use the same unit, screen density cancels out, so 48 over 96 gives 0.5
    // on any screen.
    return this.carouselView.getResources().getDimension(this.numeratorDimenRes) / this.carouselView.getResources().getDimension(this.denominatorDimenRes);
  }
}
