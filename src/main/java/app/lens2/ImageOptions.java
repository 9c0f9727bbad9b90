/*
 * Mutable option set for loading an image, extending CallOptions with placeholder, error, corner,
 * fade and transformation settings. The no-argument constructor only sets defaults. The other
 * constructor copies settings from an ImageOptions2, taking new lists so that adding to or
 * removing from one object's lists leaves the other's unchanged.
 */
package app.lens2;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class ImageOptions extends CallOptions {
    public int errorResId;
    public boolean clipped;
    public boolean enabled;
    public boolean visible;
    public boolean animated;
    public boolean cropped;
    /**
     * -1 is the initial value; the copy constructor replaces it with the source's pixelWidth.
     */
    public int index = -1;
    public int fadeDuration;
    public float[] cornerRadii;
    public int placeholderColor;
    public boolean hasPlaceholder;
    public Drawable placeholder = null;
    public Drawable errorDrawable = null;
    public Uri uri = null;
    public List<Transformer> transformations;

    public ImageOptions(ImageOptions2 source) {
        super(source);
        // These defaults are all overwritten further down from the source.
        this.placeholder = null;
        this.errorResId = -1;
        this.errorDrawable = null;
        this.uri = null;
        this.placeholderColor = -3355444;
        this.cornerRadii = null;
        this.fadeDuration = 300;
        this.hasPlaceholder = false;
        this.priority = source.priority;
        this.weight = source.weight;
        this.count = source.count;
        this.active = source.active;
        List copy;
        // A null source list stays null rather than becoming empty; otherwise a shallow ArrayList
        // copy is taken. The same rule applies to items.
        if (source.entries == null) {
            copy = null;
        } else {
            copy = new ArrayList(source.entries);
        }

        this.entries = copy;

        if (source.items == null) {
            copy = null;
        } else {
            copy = new ArrayList(source.items);
        }

        this.transformations = copy;
        // Fields are mapped by assignment, not by matching names: pixelWidth goes to index,
        // pixelHeight to errorResId, transform to cornerRadii, gravity to fadeDuration, radius to
        // placeholderColor and fadeIn to hasPlaceholder.
        this.index = source.pixelWidth;
        this.placeholder = source.drawable;
        this.errorResId = source.pixelHeight;
        this.errorDrawable = source.errorDrawable;
        this.uri = source.sourceUri;
        this.enabled = source.enabled;
        this.visible = source.visible;
        this.cornerRadii = source.transform;
        this.animated = source.animated;
        this.cropped = source.cropped;
        this.fadeDuration = source.gravity;
        this.clipped = source.clipped;
        this.placeholderColor = source.radius;
        this.hasPlaceholder = source.fadeIn;
    }

    public ImageOptions() {
        this.placeholder = null;
        this.errorResId = -1;
        this.errorDrawable = null;
        this.uri = null;
        this.placeholderColor = -3355444;
        this.cornerRadii = null;
        this.fadeDuration = 300;
        this.hasPlaceholder = false;
    }
}
