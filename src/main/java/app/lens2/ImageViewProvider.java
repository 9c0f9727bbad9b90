package app.lens2;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Written for UriImageLoader, its only user: the two lazy providers of an image view's loader.
 * Kind 0 gives Glide's RequestManager for the view; kind 1 gives the bitmap factory that image
 * transformations draw into, the one BitmapPoolReference over Glide's bitmap pool (its static
 * {@code instance}, made on first use).
 */
@SuppressWarnings("rawtypes")
public final class ImageViewProvider implements ValueProvider2 {
    public final ImageView imageView;
    public final int kind;

    public ImageViewProvider(ImageView imageView, int kind) {
        this.imageView = imageView;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 0) {
            return Glide.with(imageView);
        }
        BitmapPoolReference pool = BitmapPoolReference.instance;
        if (pool == null) {
            synchronized (BitmapPoolReference.class) {
                pool = BitmapPoolReference.instance;
                if (pool == null) {
                    Context context = imageView.getContext();
                    pool = new BitmapPoolReference(context);
                    BitmapPoolReference.instance = pool;
                }
            }
        }
        return pool;
    }
}
