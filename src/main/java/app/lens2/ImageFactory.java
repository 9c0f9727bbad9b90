/*
 * ValueSupplier whose kind picks the result: kind 0 builds a new DefaultComponent on each get, and
 * any other kind checks that image-loading settings exist and then yields null.
 */
package app.lens2;

import com.belrorix.imageloading.view.SnapImageView;

public final class ImageFactory implements ValueSupplier {
    public static final ImageFactory PLAIN = new ImageFactory(0);
    public static final ImageFactory SETTINGS_CHECKED = new ImageFactory(1);
    public final int kind;

    public ImageFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        int i = this.kind;

        // Only kind 0 creates an object; PLAIN takes this branch and SETTINGS_CHECKED takes the
        // settings check below.
        if (i == 0) {
            return new DefaultComponent();
        }
        // touches SnapImageView so that its class is initialized before the check
        int marker = SnapImageView.STATIC_MARKER;
        ImageLoadingSettings settings = (ImageLoadingSettings) LensRefHolder.settingsRef.get();
        boolean z = false;
        // A missing settings reference ends in IllegalStateException; a present one falls through
        // to return null.
        if (settings == null) {
            z = true;
        }
        if (!z) {
            return null;
        }
        throw new IllegalStateException("Image loading settings must be initialized first!");
    }
}
