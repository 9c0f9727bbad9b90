/*
 * Custom view that paints a triangle with its apex at the top centre and its base along the bottom
 * edge. The triangle is filled with one colour and can be outlined in another, and both colours
 * and the stroke width are read from XML attributes.
 */
package com.belrorix.framework.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import location.PercentProgressStyleable;

public class TriangleView extends View {
    public final Paint fillPaint = new Paint();
    public final Paint strokePaint = new Paint();
    public final Path fillPath = new Path();
    public final Path strokePath = new Path();

    public TriangleView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        TypedArray styledAttributes = context.obtainStyledAttributes(
                attrs, PercentProgressStyleable.triangleView);
        this.fillPaint.setAntiAlias(true);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.strokePaint.setAntiAlias(true);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        // Attribute 2 is the fill colour, defaulting to -1 (opaque white as an ARGB int);
        // attribute 0 is the stroke colour, defaulting to transparent; attribute 1 is the stroke
        // width, defaulting to 0.
        this.fillPaint.setColor(styledAttributes.getColor(2, -1));
        invalidate();
        this.strokePaint.setColor(styledAttributes.getColor(0, 0));
        this.strokePaint.setStrokeWidth(styledAttributes.getDimension(1, 0.0f));
        styledAttributes.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Both paths are empty until onSizeChanged first runs, so nothing is drawn before layout.
        canvas.drawPath(this.fillPath, this.fillPaint);
        // A zero width, which is the default, skips the outline entirely.
        if (this.strokePaint.getStrokeWidth() > 0.0f) {
            canvas.drawPath(this.strokePath, this.strokePaint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Upward-pointing triangle spanning the view's bounds.
        this.strokePath.reset();
        // For w=100 and h=50 the points are (0,50), (50,0) and (100,50); the stroke path stays
        // open so the base is not outlined, while its closed copy serves as the fill.
        this.strokePath.moveTo(0.0f, (float) h);
        this.strokePath.lineTo(((float) w) / 2.0f, 0.0f);
        this.strokePath.lineTo((float) w, (float) h);
        this.fillPath.set(this.strokePath);
        this.fillPath.close();
    }
}
