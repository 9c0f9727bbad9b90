/*
 * Holds one shared AccelerateInterpolator with default acceleration for reuse.
 */
package app.lens2;

import android.view.animation.AccelerateInterpolator;

public abstract class InterpolatorHolder {

    public static final AccelerateInterpolator ACCELERATE_INTERPOLATOR = new AccelerateInterpolator();
}
