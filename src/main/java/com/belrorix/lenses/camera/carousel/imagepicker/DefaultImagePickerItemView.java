package com.belrorix.lenses.camera.carousel.imagepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.rendania.halftime.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * One image of the image picker list. Its edit button is looked up once the view is inflated;
 * until then editButton is null and the edit clicks cannot be observed.
 */
public final class DefaultImagePickerItemView extends FrameLayout {
    public View editButton;

    public DefaultImagePickerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        View findViewById = findViewById(R.id.lenses_imagepicker_item_edit_button);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.lenses_imagepicker_item_edit_button)");
        this.editButton = findViewById;
    }
}
