/*
 * Wraps a bitmap so that it goes back to a Glide BitmapPool exactly once. dispose switches the
 * atomic flag from false to true, and only the call that wins that switch returns the bitmap to
 * the pool. After that, getBitmap throws IllegalStateException, and isDisposed reports the flag.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;

import com.belrorix.camerakit.internal.EmptyMarker;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DisposableBitmap implements EmptyMarker, BitmapProvider {
    public final BitmapPool bitmapPool;

    public final Bitmap bitmap;

    public final AtomicBoolean disposedFlag;

    @Override
    public Bitmap getBitmap() {
        if (!this.disposedFlag.get()) {
            return this.bitmap;
        }
        throw new IllegalStateException("Bitmap has been disposed", null);
    }

    @Override
    public boolean isDisposed() {
        return this.disposedFlag.get();
    }

    public DisposableBitmap(BitmapPool bitmapPool2, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmapPool2, "bitmapPool");
        this.bitmapPool = bitmapPool2;
        // Unlike bitmapPool, bitmap is not null-checked.
        this.bitmap = bitmap;
        this.disposedFlag = new AtomicBoolean(false);
    }

    @Override
    public void dispose() {
        // compareAndSet turns repeated or concurrent dispose calls into no-ops, so the pool never
        // gets this bitmap twice.
        if (this.disposedFlag.compareAndSet(false, true)) {
            this.bitmapPool.put(this.bitmap);
        }
    }
}
