package app.lens2;

import android.graphics.Bitmap;

import dispatch.SharedUtils;

public abstract class BitmapSource implements SimpleContract {
    public abstract RefCountedResource<BitmapProvider> loadBitmap(int width, int height, Bitmap.Config config, String tag);

    public static void checkDimensions(int width, int height) {
        SharedUtils.checkArgument(width > 0, "width must be > 0, was: " + width);
        SharedUtils.checkArgument(height > 0, "height must be > 0, was: " + height);
    }
}
