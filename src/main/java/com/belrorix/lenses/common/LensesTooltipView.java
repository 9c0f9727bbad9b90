package com.belrorix.lenses.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrorix.camerakit.internal.t4_2;

/**
 * Tooltip bubble: a text with a pointer drawn toward its anchor view. d() sets the text and its
 * layout, b() applies the settings, c() shows the bubble and a() hides it.
 */
public class LensesTooltipView extends LinearLayout {

    /** Layout of the bubble's content. */
    public enum a_2 {
        VERTICAL,
        HORIZONTAL
    }

    /** Side of the bubble that the pointer sits on. */
    public t4_2 B = t4_2.POINTER_DOWN;
    /** The view the pointer points at, or null to centre it. */
    public View F;
    /** Whether the bubble hides itself when tapped. */
    public boolean G;

    public final TextView textView;
    public final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path pointerPath = new Path();
    public final int pointerSize;

    public LensesTooltipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        pointerSize = Math.round(8 * getResources().getDisplayMetrics().density);
        pointerPaint.setColor(0xFFFFFFFF);
        textView = new TextView(context);
        textView.setTextColor(0xFF000000);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(0xFFFFFFFF);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void d(String text, a_2 layout) {
        textView.setText(text);
        setOrientation(layout == a_2.VERTICAL ? VERTICAL : HORIZONTAL);
    }

    public void b() {
        int top = B == t4_2.POINTER_UP ? pointerSize : 0;
        int bottom = B == t4_2.POINTER_DOWN ? pointerSize : 0;
        setPadding(0, top, 0, bottom);
        setOnClickListener(G ? v -> a() : null);
        setClickable(G);
    }

    public void c() {
        setVisibility(VISIBLE);
        invalidate();
    }

    public void a() {
        setVisibility(GONE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float x = getWidth() / 2f;
        if (F != null) {
            int[] anchor = new int[2];
            int[] self = new int[2];
            F.getLocationInWindow(anchor);
            getLocationInWindow(self);
            x = Math.max(pointerSize, Math.min(getWidth() - pointerSize, anchor[0] - self[0] + F.getWidth() / 2f));
        }
        pointerPath.reset();
        if (B == t4_2.POINTER_UP) {
            pointerPath.moveTo(x - pointerSize, pointerSize);
            pointerPath.lineTo(x, 0);
            pointerPath.lineTo(x + pointerSize, pointerSize);
        } else {
            float h = getHeight();
            pointerPath.moveTo(x - pointerSize, h - pointerSize);
            pointerPath.lineTo(x, h);
            pointerPath.lineTo(x + pointerSize, h - pointerSize);
        }
        pointerPath.close();
        canvas.drawPath(pointerPath, pointerPaint);
    }
}
