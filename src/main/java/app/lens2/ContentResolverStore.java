/*
 * MediaSource2 backed by the context's ContentResolver and paired with a camera-roll video query
 * built from the same context, owner resolver and dispatchers.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.content.ContentResolver;
import android.content.Context;

public final class ContentResolverStore extends MediaSource2<UriSource2> {
    public ContentResolverStore(Context context, ContentOwnerResolver contentOwnerResolver, DispatcherProvider dispatchers) {
        super(contentResolverOf(context), new CameraRollVideoQuery(context, contentOwnerResolver, dispatchers, null, 8));
    }

    // Resolved before the superclass constructor runs.
    private static ContentResolver contentResolverOf(Context context) {
        ContentResolver contentResolver = context.getContentResolver();
        // Throws with the expression text as its message if the platform returns null.
        Intrinsics.checkNotNullExpressionValue(contentResolver, "context.contentResolver");
        return contentResolver;
    }

    @Override
    public String getName() {
        // Reports no name; callers receive null.
        return null;
    }
}
