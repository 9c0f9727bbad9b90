package com.belrorix.lenses.camera.carousel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.lens2.AbstractDescriptor;

/** One lens of the carousel (layout lenses_camera_carousel_item_view), named by its lens for accessibility. */
public final class DefaultCarouselItemView extends FrameLayout {

    public DefaultCarouselItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void bind(AbstractDescriptor item) {
        setContentDescription(item.getName());
    }
}
