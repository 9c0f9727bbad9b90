/*
 * View holder that passes a DefaultImagePickerItemView to ViewHolderBase with a null second
 * argument and keeps a typed reference in itemView.
 */
package app.lens2;

import com.belrorix.lenses.camera.carousel.imagepicker.DefaultImagePickerItemView;

public final class ImagePickerItemViewHolder extends ViewHolderBase {
    public final DefaultImagePickerItemView itemView;

    public ImagePickerItemViewHolder(DefaultImagePickerItemView defaultImagePickerItemView) {
        super(defaultImagePickerItemView, null);
        this.itemView = defaultImagePickerItemView;
    }
}
