/*
 * Queries the external MediaStore files table for media, newest first by date_added, and wraps
 * each result cursor in a MediaCursorWrapper2. The constructor supplies the base class with the
 * content URI, projection, sort order, filter, executor and a metadata reader provider chosen from
 * a flag mask.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import app.executor.DefaultExecutorFactory;

public final class CameraRollAllQuery extends MediaQueryBase<MediaItem> {
    private static Uri externalContentUri() {
        // The "external" files URI covers files of every media type on the primary external
        // volume.
        Uri externalContentUri = MediaStore.Files.getContentUri("external");
        Intrinsics.checkNotNullExpressionValue(externalContentUri, "getContentUri(\"external\")");
        return externalContentUri;
    }

    private static DefaultExecutorFactory metadataReaderProvider(int i) {
        DefaultExecutorFactory defaultExecutorFactory = null;
        // A DefaultExecutorFactory is created only when bit 8 of i is set.
        if ((i & 8) != 0) {
            defaultExecutorFactory = new DefaultExecutorFactory(7);
        }
        Intrinsics.checkNotNullParameter(defaultExecutorFactory, "videoMetadataReaderProvider");
        return defaultExecutorFactory;
    }

    @Override
    public String getName() {
        return "CameraRollAllQueryHelper";
    }

    @Override
    public MediaCursor createItem(Cursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        return new MediaCursorWrapper2(cursor);
    }

    public CameraRollAllQuery(Context context, QueryExecutor queryExecutor, MediaFilter mediaFilter, LensOpener lensOpener, int i) {
        super(context, queryExecutor, mediaFilter, metadataReaderProvider(i), com.belrorix.camerakit.internal.p3_2.ALL, externalContentUri(), ProjectionColumns.PROJECTION, "date_added DESC");
    }
}
