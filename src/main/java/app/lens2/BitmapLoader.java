/*
 * Loads a Bitmap for a background spec and bitmap config, delivered as an Observable.
 */
package app.lens2;

import android.graphics.Bitmap;

public interface BitmapLoader {
    Observable<Bitmap> loadBitmap(AbstractConfig3 backgroundSpec, BitmapConfig bitmapConfig);
}
