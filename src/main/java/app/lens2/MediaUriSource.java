/*
 * Yields one property of a media entry, chosen by kind: 0 gives the entry's video content URI, 1
 * gives the metadata's ready flag, and any other value gives the metadata's size. The source must
 * be a MediaEntry when getValue2 runs, or the cast throws ClassCastException.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;
import android.provider.MediaStore;

public final class MediaUriSource extends RenderableLambda implements ValueSupplier4 {
    // Selects which value getValue() produces.
    public final int kind;
    public final UriSource2 source;

    public MediaUriSource(UriSource2 type, int kind) {
        super(0);
        this.kind = kind;
        this.source = type;
    }

    @Override
    public Object getValue2() {
        switch (this.kind) {
            case 0: {
                long entryId = ((MediaEntry) this.source).id;
                // Appends the numeric id as one path segment to the external video collection URI;
                // id 42 yields EXTERNAL_CONTENT_URI/42.
                Uri varScope = MediaStore.Video.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath(String.valueOf(entryId)).build();
                Intrinsics.checkNotNullExpressionValue(varScope, "EXTERNAL_CONTENT_URI.buildUpon()\n        .appendPath(id.toString())\n        .build()");
                return varScope;
            }
            case 1:
                return ((MediaEntry) this.source).metadata.isReady();
            // Any kind other than 0 or 1 falls through to the size, including negative values.
            default:
                return ((MediaEntry) this.source).metadata.getSize();
        }
    }
}
