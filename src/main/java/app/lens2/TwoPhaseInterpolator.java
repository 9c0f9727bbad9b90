/*
 * Piecewise easing curve. Over the first 80% of the input it rises from 0 to start, over the next
 * 10% from start to end, and over the last 10% from end to 1. Each segment is shaped by an
 * accelerate-decelerate curve.
 */
package app.lens2;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

public class TwoPhaseInterpolator implements Interpolator {
    public final AccelerateDecelerateInterpolator accelerateDecelerate;
    public final float start;
    public final float end;

    public TwoPhaseInterpolator(final float start, final float end) {
        this.accelerateDecelerate = new AccelerateDecelerateInterpolator();
        this.start = start;
        this.end = end;
    }

    @Override
    public float getInterpolation(float n) {
        final float n2 = 0.0f;
        float n3 = 0.0f;
        float end = 0.0f;
        float n4;
        if (n < 0.79999995f) {
            n4 = n / 0.79999995f;
            n3 = this.start;
            n = n2;
        }
        else if (n < 0.9f) {
            // For example, input 0.85 gives n4 of about 0.5, and accelerate-decelerate of 0.5 is
            // 0.5, so the output falls midway between start and end.
            n4 = (n - 0.79999995f) / 0.1f;
            final float start = this.start;
            end = this.end;
            n3 = end - start;
            n = start;
        }
        else {
            n4 = (n - 0.9f) / 0.1f;
            n = this.end;
            end = 1.0f;
            n3 = end - n;
        }
        return this.accelerateDecelerate.getInterpolation(n4) * n3 + n;
    }
}
