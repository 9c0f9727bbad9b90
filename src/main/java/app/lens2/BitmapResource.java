/*
 * Holds a bitmap behind a disposed flag; dispose only sets the flag, after which getBitmap throws
 * IllegalStateException instead of returning the bitmap.
 */
package app.lens2;

import android.graphics.Bitmap;

public class BitmapResource implements BitmapProvider {
    public final Bitmap bitmap;
    /**
     * Volatile so a dispose on one thread is seen by getBitmap on another.
     */
    public volatile boolean disposed;

    public BitmapResource(final Bitmap bitmap) {
        this.disposed = false;
        this.bitmap = bitmap;
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }

    @Override
    public Bitmap getBitmap() {
        if (!this.disposed) {
            return this.bitmap;
        }
        throw new IllegalStateException("Bitmap has been disposed");
    }

    @Override
    public void dispose() {
        this.disposed = true;
    }
}
