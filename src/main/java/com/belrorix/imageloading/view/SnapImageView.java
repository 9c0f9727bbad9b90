package com.belrorix.imageloading.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The SDK's image view that its image loader draws into.
 */
public class SnapImageView extends ImageView {

    public SnapImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Drops the image shown. */
    public void clear() {
        setImageDrawable(null);
    }
}
