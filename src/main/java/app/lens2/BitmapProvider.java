/*
 * A Disposable that also hands out an Android Bitmap through getBitmap.
 */
package app.lens2;

import android.graphics.Bitmap;

public interface BitmapProvider extends Disposable {
    Bitmap getBitmap();
}
