package lenscore;

import android.graphics.Bitmap;

import app.lens2.ValueConsumer;

// Missing from the first commit (found nowhere): the single-frame input's Bitmap frame that
// app/frames' ProcessFrameLambda builds from a captured image; SingleFrameProcessTask hands the
// processed bitmap (or null) to its callback.
public final class BitmapWithCallback extends BitmapSource {
    private final ValueConsumer<Bitmap> callback;

    public BitmapWithCallback(Bitmap bitmap, ValueConsumer<Bitmap> callback) {
        super(bitmap, callback);
        this.callback = callback;
    }

    @Override
    public ValueConsumer<Bitmap> getBitmapResource() {
        return callback;
    }

    @Override
    public float getExposure() {
        return 0.0f;
    }

    @Override
    public float getZoom() {
        return 0.0f;
    }

    @Override
    public long getTimestamp() {
        return 0L;
    }
}
