/*
 * Hands out bitmaps from Glide's shared bitmap pool and can clear the pool's memory. Each bitmap
 * is wrapped with its pool in a reference-counted holder. dispose and isDisposed share the
 * released flag.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.Glide;
import app.core2.ImageSourceFactory;

public final class BitmapPoolReference extends BitmapSource {
    public static final ImageSourceFactory poolKey = new ImageSourceFactory(23);
    public static volatile BitmapPoolReference instance;
    public final BitmapPool bitmapPool;
    public final AtomicBoolean released;

    public BitmapPoolReference(Context context) {
        super();
        BitmapPool pool = Glide.get(context.getApplicationContext()).getBitmapPool();
        Intrinsics.checkNotNullExpressionValue(pool, "get(context.applicationContext).bitmapPool");
        this.bitmapPool = pool;
        this.released = new AtomicBoolean(false);
    }

    @Override
    public RefCountedResource<BitmapProvider> loadBitmap(int width, int height, Bitmap.Config config, String callerContext) {
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(callerContext, "callerContext");
        // Width, height and config go straight to the pool. The DisposableBitmap keeps the pool
        // next to the bitmap, and the holder's count starts at 1 for the caller's single
        // reference.
        Bitmap bitmap = this.bitmapPool.get(width, height, config);
        Intrinsics.checkNotNullExpressionValue(bitmap, "bitmapPool.get(width, height, config)");
        DisposableBitmap bitmapProvider = new DisposableBitmap(this.bitmapPool, bitmap);
        return new RefCountedResource<>(bitmapProvider, new AtomicInteger(1));
    }

    @Override
    public boolean isDisposed() {
        return this.released.get();
    }

    @Override
    public void dispose() {
        // compareAndSet lets only the first dispose call clear the pool, even when several threads
        // call at once; every later call does nothing.
        if (this.released.compareAndSet(false, true)) {
            this.bitmapPool.clearMemory();
        }
    }
}
