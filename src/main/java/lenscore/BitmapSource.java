package lenscore;

import android.graphics.Bitmap;

import app.lens2.BitmapProcessor;
import app.lens2.ValueConsumer;

// Missing from the first commit (found nowhere): the Bitmap frame of a single-frame input (beside
// ImageFrameWithCallback, the Image one). SingleFrameProcessTask crops its bitmap, hands it to the
// lens core as a BitmapFrame and gives the processed bitmap to the frame's callback.
public abstract class BitmapSource extends BitmapProcessor {
    public final Bitmap bitmap;

    protected BitmapSource(Bitmap bitmap, ValueConsumer<Bitmap> callback) {
        super(callback);
        this.bitmap = bitmap;
    }
}
