package com.belrorix.lenses.camera.carousel.imagepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** The carousel's image picker (in the lenses_camera_carousel_imagepicker_viewstub slot). */
public final class DefaultImagePickerView extends FrameLayout {

    public DefaultImagePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * One thing the picker can show: the layout inflated for it (e.g. the message TextView of
     * lenses_carousel_imagepicker_message_view, or the image list of
     * lenses_carousel_imagepicker_listview) and how the inflated view is bound.
     */
    public abstract static class a_2<V extends View> {
        public final int layoutId;

        public a_2(int layoutId, DefaultConstructorMarker marker) {
            this.layoutId = layoutId;
        }

        /** Binds the inflated view. Content that only shows its layout binds nothing. */
        public void b(V view) {
        }
    }
}
