package app.lens2;

import android.graphics.Bitmap;

public interface BitmapLoader2 extends BinaryFunction<AbstractConfig3, Integer, Observable<Bitmap[]>> {
}
