/*
 * A shared singleton of a RenderableLambda that also implements a Function5Callback from a Bitmap
 * and four Integers to a Bitmap.
 */
package app.lens2;

import android.graphics.Bitmap;

public final class BitmapCache extends RenderableLambda<Bitmap> implements Function5Callback<Bitmap, Integer, Integer, Integer, Integer, Bitmap> {
    public static final BitmapCache INSTANCE = new BitmapCache();

    public BitmapCache() {
        // Passes 5, the same count as the five inputs of the Function5Callback it implements.
        super(5);
    }
}
