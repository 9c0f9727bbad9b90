/*
 * Draws a two-arc spinner that turns with elapsed time: each draw computes the angle from the
 * construction time, and run() invalidates and reschedules itself about every 16 ms while spinning
 * is true. Bounds changes rescale the stroke and both arc rectangles in twelfths of the size.
 */
package app.lens2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import androidx.core.content.ContextCompat;

import com.rendania.halftime.R;

public final class LoadingSpinnerDrawable extends Drawable implements Runnable {
  public final Paint paint;
  public final RectF outerArc = new RectF();
  public final RectF innerArc = new RectF();
  public final long startTimeMillis;
  public boolean spinning;

  @Override
  public void onBoundsChange(Rect rect) {

    // For a 120 by 120 box the stroke is 10, outerArc spans 30 to 90 and innerArc 10 to 110 on
    // each axis.
    int width = rect.width();
    int height = rect.height();
    float dim = (float) width;
    float stroke = dim / 12f;
    float dim2 = (float) height;
    float stroke2  = dim2 / 12f;

    // Stroke width follows the width only; a non-square box gives elliptical arcs drawn with a
    // width-based line.
    paint.setStrokeWidth(stroke);
    outerArc.set(stroke * 3.0f, 3.0f * stroke2, stroke * 9.0f, 9.0f * stroke2);
    innerArc.set(stroke, stroke2, stroke * 11, stroke2 * 11);
  }

    public LoadingSpinnerDrawable(Context context) {

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ContextCompat.getColor(context, R.color.v11_gray_70));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint = paint;
        this.startTimeMillis = SystemClock.elapsedRealtime();
    }

  public void draw(Canvas canvas) {
    // One full turn per second: after 250 ms the angle is 90, so the first arc starts at 180 and
    // sweeps forward while the second starts at 0 and sweeps back.
    float elapsedTime =  (SystemClock.elapsedRealtime() - startTimeMillis) / 1000.0f * 360;
    canvas.drawArc(outerArc, elapsedTime + 90, 180.0f, false, paint);
    canvas.drawArc(innerArc, 90 - elapsedTime, -180.0f, false, paint);
  }

  public int getOpacity() {

      return -1;
  }

  public void run() {
    // The time is read before invalidating so the next frame is scheduled 16 ms after this run
    // began.
    long uptimeMillis = SystemClock.uptimeMillis();
    invalidateSelf();

    // When spinning is false, run invalidates once and does not reschedule, which ends the loop.
    if (this.spinning) {
      scheduleSelf(this, uptimeMillis + 16);
    }
  }

    public void setAlpha(int alpha) {

        paint.setAlpha(alpha);
    }

  public void setColorFilter(ColorFilter colorFilter) {

      paint.setColorFilter(colorFilter);
  }
}
