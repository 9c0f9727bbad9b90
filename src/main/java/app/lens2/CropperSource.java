package app.lens2;

import android.graphics.Bitmap;

/** The bitmap processor's output bitmaps: a new bitmap of the width, height and config asked. */
public final class CropperSource implements TriFunction2<Integer, Integer, Bitmap.Config, Bitmap> {
    public static final CropperSource INSTANCE = new CropperSource();

    @Override
    public Bitmap invoke(Integer width, Integer height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }
}
