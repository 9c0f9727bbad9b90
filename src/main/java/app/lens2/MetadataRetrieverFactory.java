/*
 * Supplier that creates a new MediaMetadataRetriever on every getValue2 call, so no retriever is
 * shared between callers.
 */
package app.lens2;

import android.media.MediaMetadataRetriever;

public final class MetadataRetrieverFactory extends RenderableLambda implements ValueSupplier4 {
    public static final MetadataRetrieverFactory INSTANCE = new MetadataRetrieverFactory();

    public MetadataRetrieverFactory() {
        super(0);
    }

    @Override
    public Object getValue2() {
        return new MediaMetadataRetriever();
    }
}
