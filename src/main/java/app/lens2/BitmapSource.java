/*
 * Abstract source of ref-counted bitmap providers for a requested size, config and tag, with a
 * shared check on dimensions.
 */
package app.lens2;

import com.google.common.base.Preconditions;

import android.graphics.Bitmap;


public abstract class BitmapSource implements SimpleContract {
    public abstract RefCountedResource<BitmapProvider> loadBitmap(int width, int height, Bitmap.Config config, String tag);

    /**
     * Guava's checkArgument throws IllegalArgumentException for zero or negative values, so width
     * 0 fails and width 1 passes.
     */
    public static void checkDimensions(int width, int height) {
        Preconditions.checkArgument(width > 0, "width must be > 0, was: " + width);
        Preconditions.checkArgument(height > 0, "height must be > 0, was: " + height);
    }
}
