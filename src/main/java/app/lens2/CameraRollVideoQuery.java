/*
 * Queries the external video media store newest first by date_added, turning each cursor row into
 * a CursorRecord and reporting a fixed helper tag.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import app.executor.DefaultExecutorFactory;

public final class CameraRollVideoQuery extends CursorQuery<UriSource2> {

    public CameraRollVideoQuery(Context context, ContentLoader contentResolverWrapper, ChangeListener changeListener, LensOpener downscaledBitmapLoader, int defaultsMask) {
        // The base query receives the video metadata provider, the VIDEO media kind, the external
        // video content URI, a fixed projection and a descending date_added sort.
        super(context, contentResolverWrapper, changeListener, videoMetadataReaderProvider(defaultsMask), com.belrorix.camerakit.internal.MediaKind.VIDEO, externalContentUri(), Projections.a, "date_added DESC");
    }

    // The default provider is only created when bit 8 of the mask is set; otherwise the null check fails.
    private static DefaultExecutorFactory videoMetadataReaderProvider(int defaultsMask) {
        // For example, a mask of 9 gives 9 & 8 = 8 and a factory built with 7, while a mask of 7
        // gives 0 and null.
        DefaultExecutorFactory provider = (defaultsMask & 8) != 0 ? new DefaultExecutorFactory(7) : null;
        Intrinsics.checkNotNullParameter(provider, "videoMetadataReaderProvider");
        return provider;
    }

    private static Uri externalContentUri() {
        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        Intrinsics.checkNotNullExpressionValue(uri, "EXTERNAL_CONTENT_URI");
        return uri;
    }

    @Override
    public MediaRecord d(Cursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        return new CursorRecord(cursor);
    }

    @Override
    public String a() {
        return "CameraRollVideoQueryHelper";
    }
}
