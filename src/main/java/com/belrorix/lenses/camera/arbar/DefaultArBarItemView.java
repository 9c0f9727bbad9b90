/*
 * Single AR bar entry that inflates an icon and a title from a layout and fills them from XML
 * resource attributes. A press scales it up on touch-down and back down on release or cancel. The
 * owning bar reads iconResId and titleResId to swap the icon and sets selected itself.
 */
package com.belrorix.lenses.camera.arbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

import com.rendania.halftime.R;
import com.belrorix.imageloading.view.SnapImageView;
import com.belrorix.ui.view.SnapFontTextView;

import location.PercentProgressStyleable;

public final class DefaultArBarItemView extends FrameLayout {
    /**
     * Holds the most recent scale animation so the next touch can cancel it before starting
     * another.
     */
    public ViewPropertyAnimator animator;
    public int iconResId;
    public final SnapImageView icon;
    /**
     * Changed only by the owning bar, never by the touch handling here.
     */
    public boolean selected;
    public final SnapFontTextView title;
    public int titleResId;

    public DefaultArBarItemView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public DefaultArBarItemView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // The inflated layout must contain both ids with these view types; a missing one leaves a
        // null field and the attribute setup below fails on it.
        View.inflate(context, R.layout.lenses_camera_ar_bar_item_view, this);
        View findViewById = findViewById(R.id.lenses_camera_ar_bar_item_icon);
        SnapImageView snapImageView = (SnapImageView) findViewById;
        this.icon = snapImageView;
        View findViewById2 = findViewById(R.id.lenses_camera_ar_bar_item_title);
        SnapFontTextView snapFontTextView = (SnapFontTextView) findViewById2;
        this.title = snapFontTextView;
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, PercentProgressStyleable.defaultArBarItemView, defStyleAttr, 0);
            // Attribute 0 is the normal icon and attribute 1 a second icon id kept for the
            // selected state, with 0 meaning unset; both stay 0 when no attributes are given.
            this.iconResId = obtainStyledAttributes.getResourceId(0, 0);
            this.titleResId = obtainStyledAttributes.getResourceId(1, 0);
            Number valueOf = Integer.valueOf(this.iconResId);
            // A zero id means the attribute was absent, so the image keeps whatever the layout
            // set.
            boolean hasIcon = valueOf.intValue() != 0;
            if (!hasIcon) {
                valueOf = null;
            }
            if (valueOf != null) {
                snapImageView.setImageResource(valueOf.intValue());
            }
            // Attribute 2 holds the title text resource.
            Number valueOf2 = Integer.valueOf(obtainStyledAttributes.getResourceId(2, 0));
            boolean hasTitle = valueOf2.intValue() != 0;
            Number titleRes = hasTitle ? valueOf2 : null;
            if (titleRes != null) {
                snapFontTextView.setText(titleRes.intValue());
            }
            obtainStyledAttributes.recycle();
        }
        // This runs even without attributes, so every item gets the same title style.
        snapFontTextView.setTypefaceStyle(1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        // Grow on press; shrink back on release or cancel, and click on release only.
        if (action == 0) {
            setScaleX(1.0f);
            setScaleY(1.0f);
            ViewPropertyAnimator viewPropertyAnimator = this.animator;
            if (viewPropertyAnimator != null) {
                viewPropertyAnimator.cancel();
            }
            this.animator = animate().setDuration(100).scaleX(1.2f).scaleY(1.2f);
        } else if (action != 1 && action != 3) {
            return false;
        } else {
            // Snapping to 1.2 first makes the shrink always start from the full pressed size, even
            // if the grow animation was cut short.
            setScaleX(1.2f);
            setScaleY(1.2f);
            ViewPropertyAnimator viewPropertyAnimator2 = this.animator;
            if (viewPropertyAnimator2 != null) {
                viewPropertyAnimator2.cancel();
            }
            this.animator = animate().setDuration(100).scaleX(1.0f).scaleY(1.0f);
            // Cancel takes this branch too, but only a release calls performClick.
            if (action == 1) {
                performClick();
            }
        }
        return true;
    }
}
