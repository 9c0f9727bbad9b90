/*
 * Drawable that fills its bounds with one color, shaped either as a rectangle with per-corner
 * radii or as a circle. setMatrix sets the eight corner radii, and setEnabled switches circle
 * mode. Both of these, like onBoundsChange, call updatePath to rebuild the geometry that draw
 * uses. draw multiplies the color by the alpha from setAlpha, and getOpacity is judged from that
 * same combined color.
 */
package app.lens2;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.belrorix.camerakit.internal.MediaUtils;
import com.google.common.base.Preconditions;
import java.util.Arrays;

public class RoundedColorDrawable extends Drawable implements RendererControl {
    public int alpha;
    public final RectF bounds;
    public int color;
    /**
     * Eight values, an x and a y radius per corner, in the order Path.addRoundRect reads them; all
     * zero gives square corners.
     */
    public final float[] cornerRadii;
    public final Path fillPath;
    public final float[] innerRadii;
    public boolean circle = false;
    /**
     * Paint flag 1 turns on anti-aliasing.
     */
    public final Paint paint = new Paint(1);
    public final Path strokePath = new Path();
    public final RectF strokeBounds = new RectF();
    public final RectF layoutBounds = new RectF();

    public RoundedColorDrawable(int i) {
        this.cornerRadii = new float[8];
        this.innerRadii = new float[8];
        this.fillPath = new Path();
        this.color = 0;
        this.bounds = new RectF();
        this.alpha = 255;
        // color starts at 0, so passing 0 here skips invalidateSelf.
        if (this.color != i) {
            this.color = i;
            invalidateSelf();
        }
    }

    public final void updatePath() {
        // In circle mode only the bounds are recorded, since draw works the circle out from
        // strokeBounds; both paths keep their previous contents.
        if (this.circle) {
            this.layoutBounds.set(getBounds());
            this.layoutBounds.inset(0.0f, 0.0f);
            this.strokeBounds.set(getBounds());
            this.strokeBounds.inset(0.0f, 0.0f);
            return;
        }
        // In rectangle mode both paths are rebuilt from scratch; with every inset at 0 they share
        // the current bounds.
        this.fillPath.reset();
        this.strokePath.reset();
        this.bounds.set(getBounds());
        this.bounds.inset(0.0f, 0.0f);
        float f = 0.0f;
        if (!this.circle) {
            for (int i = 0; i < this.innerRadii.length; i++) {
                // With f at 0, each inner radius equals its corner radius.
                this.innerRadii[i] = (this.cornerRadii[i] + 0.0f) - f;
            }
            this.strokePath.addRoundRect(this.bounds, this.innerRadii, Path.Direction.CW);
        } else {
            this.strokePath.addCircle(this.bounds.centerX(), this.bounds.centerY(), Math.min(this.bounds.width(), this.bounds.height()) / 2.0f, Path.Direction.CW);
        }
        this.bounds.inset(-f, -f);
        this.bounds.inset(0.0f, 0.0f);
        if (this.circle) {
            this.fillPath.addCircle(this.bounds.centerX(), this.bounds.centerY(), Math.min(this.bounds.width(), this.bounds.height()) / 2.0f, Path.Direction.CW);
        } else {
            this.fillPath.addRoundRect(this.bounds, this.cornerRadii, Path.Direction.CW);
        }
        this.bounds.inset(-f, -f);
    }

    @Override
    public void draw(Canvas canvas) {
        // The color is recomputed on every draw, so a color or alpha change shows on the next
        // draw.
        this.paint.setColor(MediaUtils.multiplyAlpha(this.color, this.alpha));
        this.paint.setStyle(Paint.Style.FILL);
        if (this.circle) {
            // The radius is half the shorter side, so bounds of 200 by 100 give a centred circle
            // of radius 50.
            canvas.drawCircle(this.strokeBounds.centerX(), this.strokeBounds.centerY(), Math.min(this.strokeBounds.width(), this.strokeBounds.height()) / 2.0f, this.paint);
        } else {
            canvas.drawPath(this.fillPath, this.paint);
        }
    }

    @Override
    public void setEnabled(boolean circle) {
        this.circle = circle;
        updatePath();
        invalidateSelf();
    }

    @Override
    public void setMatrix(float[] radii) {
        if (radii == null) {
            // null resets to square corners.
            Arrays.fill(this.cornerRadii, 0.0f);
        } else {
            Preconditions.checkArgument(radii.length == 8, "radii should have exactly 8 values");
            // Copying keeps later changes to the caller's array out of the drawable.
            System.arraycopy(radii, 0, this.cornerRadii, 0, 8);
        }
        updatePath();
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return this.alpha;
    }

    @Override
    public int getOpacity() {
        int scaleAlpha = MediaUtils.multiplyAlpha(this.color, this.alpha) >>> 24;
        // Takes the top byte of the combined color: 255 gives -1, 0 gives -2 and anything else -3,
        // the PixelFormat opaque, transparent and translucent values.
        return scaleAlpha == 255 ? -1 : scaleAlpha == 0 ? -2 : -3;
    }

    @Override
    public void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        // The geometry depends on the bounds, so it is rebuilt on every change, without a separate
        // invalidate call here.
        updatePath();
    }

    @Override
    public void setAlpha(int i) {
        // An unchanged alpha skips invalidation.
        if (i != this.alpha) {
            this.alpha = i;
            invalidateSelf();
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }
}
