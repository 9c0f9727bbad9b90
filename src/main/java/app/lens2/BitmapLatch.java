package app.lens2;

import android.graphics.Bitmap;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

// Missing from the first commit (found nowhere): app/frames' ProcessFrameLambda waits on the latch
// and then reads the reference; this callback keeps the processed bitmap (null when the lens gave
// none) and opens the latch.
public final class BitmapLatch implements ValueConsumer<Bitmap> {
    private final AtomicReference<Bitmap> result;
    private final CountDownLatch latch;

    public BitmapLatch(AtomicReference<Bitmap> result, CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

    @Override
    public void accept(Bitmap bitmap) {
        result.set(bitmap);
        latch.countDown();
    }
}
