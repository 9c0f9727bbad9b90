/*
 * Supplies a fresh AccelerateDecelerateInterpolator on each getValue2 call, through a shared
 * stateless singleton that takes no arguments.
 */
package app.carousel;

import android.view.animation.AccelerateDecelerateInterpolator;

import kotlin.jvm.internal.Lambda;
import app.lens2.ValueSupplier4;

public final class AccelerateInterpolatorFactory extends Lambda implements ValueSupplier4 {
  public static final AccelerateInterpolatorFactory instance = new AccelerateInterpolatorFactory();

  public AccelerateInterpolatorFactory() {
    super(0);
  }

  @Override
  public final Object getValue2() {
    return new AccelerateDecelerateInterpolator();
  }
}
