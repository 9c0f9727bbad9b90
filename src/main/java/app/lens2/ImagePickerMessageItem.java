/*
 * A single shared image-picker item that inflates the carousel message layout, with TextView as
 * its view type and null as its second argument.
 */
package app.lens2;

import android.widget.TextView;

import com.rendania.halftime.R;
import com.belrorix.lenses.camera.carousel.imagepicker.DefaultImagePickerView;

public final class ImagePickerMessageItem extends DefaultImagePickerView.a_2<TextView> {

    public static final ImagePickerMessageItem INSTANCE = new ImagePickerMessageItem();

    public ImagePickerMessageItem() {
        super(R.layout.lenses_carousel_imagepicker_message_view, null);
    }
}
