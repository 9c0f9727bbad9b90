/*
 * Copies fifteen ImageOptions fields into final fields after passing the options and null to the
 * CallOptions constructor.
 */
package app.lens2;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.util.List;

public class ImageOptions2 extends CallOptions {
    public final int pixelWidth;
    public final Drawable drawable;
    public final Drawable errorDrawable;
    public final int pixelHeight;
    public final boolean clipped;
    public final int radius;
    public final Uri sourceUri;
    public final List<Transformer> items;
    public final boolean enabled;
    public final boolean visible;
    public final float[] transform;
    public final boolean animated;
    public final boolean cropped;
    public final int gravity;
    public final boolean fadeIn;

    public ImageOptions2(ImageOptions options) {
        super(options, null);
        // Field names differ from their sources: pixelWidth takes index, pixelHeight errorResId,
        // radius placeholderColor, gravity fadeDuration, and fadeIn hasPlaceholder.
        this.pixelWidth = options.index;
        // The drawables are shared references, not copies.
        this.drawable = options.placeholder;
        this.errorDrawable = options.errorDrawable;
        this.pixelHeight = options.errorResId;
        this.clipped = options.clipped;
        this.radius = options.placeholderColor;
        this.sourceUri = options.uri;
        // items and transform point at the same List and array objects as options, so later
        // changes to those show through here.
        this.items = options.transformations;
        this.enabled = options.enabled;
        this.visible = options.visible;
        this.transform = options.cornerRadii;
        this.animated = options.animated;
        this.cropped = options.cropped;
        this.gravity = options.fadeDuration;
        this.fadeIn = options.hasPlaceholder;
    }

    @Override
    public String toString() {
        return "";
    }
}
