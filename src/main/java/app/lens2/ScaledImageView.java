/*
 * An image view that skips a layout pass when its image changes while the parent fixes its size in
 * both dimensions. onMeasure records whether both measure specs are exact, and the image setters
 * arm a one-shot flag that the next requestLayout consumes.
 */
package app.lens2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class ScaledImageView extends AppCompatImageView {
    public boolean measuredExactly;
    public boolean skipLayout = false;

    public ScaledImageView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    public void onMeasure(int i, int i2) {
        int mode = View.MeasureSpec.getMode(i);
        int mode2 = View.MeasureSpec.getMode(i2);
        // 1073741824 is MeasureSpec.EXACTLY. An AT_MOST or UNSPECIFIED spec on either axis leaves
        // layout requests enabled.
        this.measuredExactly = mode == 1073741824 && mode2 == 1073741824;
        super.onMeasure(i, i2);
    }

    // With both dimensions fixed, the layout request caused by a new image is skipped once.
    @Override
    public void requestLayout() {
        if (!this.skipLayout) {
            super.requestLayout();
        }
        // The flag is cleared on every call, even when nothing was skipped, so a stale flag cannot
        // swallow a later unrelated request.
        this.skipLayout = false;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // The flag is set before the parent setter, because the parent setter is what issues the
        // layout request.
        if (this.measuredExactly) {
            this.skipLayout = true;
        }
        super.setImageDrawable(drawable);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        if (this.measuredExactly) {
            this.skipLayout = true;
        }
        super.setImageBitmap(bitmap);
    }
}
