/*
 * Supplies a fresh DecelerateInterpolator on each getValue2 call, through a shared stateless
 * singleton.
 */
package app.carousel;

import android.view.animation.DecelerateInterpolator;

import kotlin.jvm.internal.Lambda;
import app.lens2.ValueSupplier4;

public final class DecelerateInterpolatorFactory extends Lambda implements ValueSupplier4 {
  public static final DecelerateInterpolatorFactory instance = new DecelerateInterpolatorFactory();

  public DecelerateInterpolatorFactory() {
    super(0);
  }

  @Override
  public final Object getValue2() {
    return new DecelerateInterpolator();
  }
}
