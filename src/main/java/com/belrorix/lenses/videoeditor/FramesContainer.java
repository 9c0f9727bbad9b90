/*
 * Clips the children of a linear layout to a rounded rectangle and paints half-transparent black
 * over the parts left of startFraction and right of endFraction of its width, leaving a window
 * between them. onSizeChanged rebuilds both the clip path and the overlay path, and dispatchDraw
 * draws the children inside the clip and then the overlay on top. startFraction and endFraction
 * are plain public fields, so after changing them a caller must call updateOverlayPath before the
 * next draw for the overlay to move.
 */
package com.belrorix.lenses.videoeditor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.rendania.halftime.R;

import androidx.core.content.ContextCompat;

/**
 * A frame container view which clips its children to a rounded rectangle and draws a dimming
 * overlay on the content outside the range between {@link #startFraction} and
 * {@link #endFraction} of its width.
 */
public final class FramesContainer extends LinearLayout {

    public final Path clipPath = new Path();
    public final Path overlayPath = new Path();
    public final Paint overlayPaint;
    public final float cornerRadius;
    public float startFraction;
    public float endFraction;

    public FramesContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The same radius rounds the outer clip and the inner corners of the overlay window, so
        // both sets of corners match.
        this.cornerRadius = getResources().getDimension(R.dimen.lenses_camera_video_edit_tool_frame_container_corner_radius);
        this.overlayPaint = new Paint();
        this.overlayPaint.setColor(ContextCompat.getColor(getContext(), R.color.v11_true_black_alpha_50));
        this.overlayPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Builds two filled contours in pixels: a left one from x = 0 to start and a right one from
     * end to the full width. Each reaches into the window with quarter-circle fillets at its top
     * and bottom, so the clear window has rounded corners. For example, width 200, startFraction
     * 0.25 and radius 8 give start = 50, and the left contour's top and bottom edges reach x = 58.
     * Neither contour is closed explicitly; filling closes each one.
     */
    public final void updateOverlayPath() {
        float start = startFraction * getWidth();
        float end = endFraction * getWidth();
        float right = getWidth();
        float bottom = getHeight();
        overlayPath.reset();
        overlayPath.moveTo(0, 0);
        overlayPath.lineTo(0, bottom);
        overlayPath.lineTo(start + cornerRadius, bottom);
        // Arc from the bottom point of the oval (90 degrees) round to its left point, curving up
        // from (start + r, bottom) to (start, bottom - r).
        overlayPath.arcTo(
                new RectF(start, bottom - 2 * cornerRadius, start + 2 * cornerRadius, bottom),
                90,
                90);
        overlayPath.lineTo(start, (bottom - cornerRadius));
        overlayPath.arcTo(new RectF(start, 0, start + 2 * cornerRadius, 2 * cornerRadius), 180, 90);
        overlayPath.lineTo(0, 0);
        // A new contour starts here, so the right region is filled separately from the left one.
        overlayPath.moveTo(end, cornerRadius);
        overlayPath.lineTo(end, bottom - cornerRadius);
        overlayPath.arcTo(
                new RectF(end - 2 * cornerRadius, bottom - 2 * cornerRadius, end, bottom),
                0,
                90);
        overlayPath.lineTo(right, bottom);
        overlayPath.lineTo(right, 0);
        overlayPath.lineTo(end - cornerRadius, 0);
        overlayPath.arcTo(
                new RectF(end - 2 * cornerRadius, 0, end, 2 * cornerRadius),
                270,
                90);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The save lets the clip be undone afterwards. Drawing the overlay after
        // super.dispatchDraw puts it above the children and still inside the rounded clip.
        int layer = canvas.save();
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
        canvas.drawPath(overlayPath, overlayPaint);
        canvas.restoreToCount(layer);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        // The reset keeps repeated size changes from stacking old rectangles into the clip.
        clipPath.reset();
        this.clipPath.addRoundRect(
                new RectF(0f, 0f, getWidth(), getHeight()),
                cornerRadius,
                cornerRadius,
                Path.Direction.CW);
        clipPath.close();
        // The overlay positions are computed from the width, so they are rebuilt whenever the size
        // changes.
        updateOverlayPath();
    }
}
