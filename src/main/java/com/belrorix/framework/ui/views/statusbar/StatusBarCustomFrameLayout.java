/*
 * Frame layout that can push its content below the status bar: an XML flag adds the status bar
 * height to its top padding. Every measure pass also enlarges the requested height by that same
 * amount and makes it exact.
 */
package com.belrorix.framework.ui.views.statusbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Objects;

import location.PercentProgressStyleable;

import app.lens2.DefaultValues;
import app.lens2.MediaHelper;

public class StatusBarCustomFrameLayout extends FrameLayout {
    public StatusBarCustomFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        TypedArray a;
        boolean useStatusBarSize = false;
        if (attrs != null) {
            a = getContext().getTheme().obtainStyledAttributes(
                    attrs, PercentProgressStyleable.statusBarCustomFrameLayout, 0, 0);
            // Recycling in finally returns the TypedArray even if reading the flag throws, and
            // without attrs the flag stays false.
            try {
                useStatusBarSize = a.getBoolean(0, false);
            } finally {
                a.recycle();
            }
        }
        if (useStatusBarSize) {
            // Push content below the status bar.
            MediaHelper systemBarFactory = DefaultValues.DEFAULT_RETRY;
            Objects.requireNonNull(systemBarFactory);
            int paddingStart = getPaddingStart();
            int paddingTop = getPaddingTop();
            // Existing padding is kept and only the top grows, so a top padding of 8 with a 24px
            // status bar becomes 32.
            setPadding(paddingStart, systemBarFactory.getStatusBarHeight() + paddingTop, getPaddingEnd(), getPaddingBottom());
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This applies whether or not the flag is set: an 800px height spec with a 24px bar
        // becomes EXACTLY 824, whatever mode the parent gave.
        int height = MeasureSpec.getSize(heightMeasureSpec) + DefaultValues.DEFAULT_RETRY.getStatusBarHeight();
        int heightMeasureSpec2 = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec2);
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec2);
    }
}
