/*
 * Cubic ease-in curve shared as one instance: 0.5 maps to 0.125, while 0 and 1 stay fixed.
 */
package app.drops;

import android.animation.TimeInterpolator;

public final class EaseInCubicInterpolator implements TimeInterpolator {
   public static final EaseInCubicInterpolator instance = new EaseInCubicInterpolator();

   @Override
   public final float getInterpolation(float input) {
      return (input * input * input);
   }
}
