/*
 * Runs one page of a content query and returns the rows read from the content resolver as a list.
 * invoke first checks READ_EXTERNAL_STORAGE. It then queries through a query-args bundle on API 30
 * and above, or through selection and sort-order strings below that. Missing permission, a null or
 * empty cursor and two recognised error kinds all become an empty list. The selection string comes
 * from the constructor; the other query settings come from params.query.
 */
package app.lens2;


import kotlin.jvm.internal.Intrinsics;
import android.content.ContentResolver;
import android.database.Cursor;
import android.database.SQLException;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.DeadSystemException;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class StorageQueryFunction extends RenderableLambda implements BinaryFunction {
    public final MediaSource2 params;
    public final String selection;

    public StorageQueryFunction(MediaSource2 hb, storage.QueryCallback callback, String str, String[] strArr) {
        super(2);
        this.params = hb;
        this.selection = str;
    }

    @Override
    public Object invoke(Object num, Object num2) {
        boolean z;
        List result;
        // The first argument is the page size (limit) and the second the offset, as the bundle
        // keys below show.
        int intValue = ((Number) num).intValue();
        int intValue2 = ((Number) num2).intValue();
        MediaStoreQuery a = this.params.query;
        String str = this.selection;
        Uri uri = a.uri;
        Intrinsics.checkNotNullParameter(uri, "uri");
        StoragePermissionConfig c = a.permissionConfig;
        Objects.requireNonNull(c);
        // Granted means a result of 0 (PackageManager.PERMISSION_GRANTED); the config flag picks
        // which checker runs.
        try {
            if (c.useCompatCheck.get().booleanValue()) {
                z = permissions.PermissionCheck.check(CodecUtils.context, "android.permission.READ_EXTERNAL_STORAGE") == 0;
            } else {
                z = contextutil.ContextPermissions.checkSelfPermission(CodecUtils.context, "android.permission.READ_EXTERNAL_STORAGE") == 0;
            }
            Intrinsics.checkNotNullParameter(new Object[]{"android.permission.READ_EXTERNAL_STORAGE", z}, "args");
        } catch (SecurityException unused) {
            z = true;
        } catch (Exception e) {
            // Other failures are rethrown unless API 24+ reports a DeadSystemException cause,
            // which counts as not granted.
            if (Build.VERSION.SDK_INT < 24 || !(e.getCause() instanceof DeadSystemException)) {
                throw e;
            }
            z = false;
        }
        // The query object is notified, and an empty list is returned without querying.
        if (!z) {
            a.onPermissionMissing();
            return EmptyListHolder.EMPTY;
        }
        try {
            Cursor query;
            if (Build.VERSION.SDK_INT >= 30) {
                // Paging is passed through the query-args bundle on API 30+
                Bundle bundle = new Bundle();
                bundle.putInt("android:query-arg-limit", intValue);
                bundle.putInt("android:query-arg-offset", intValue2);
                bundle.putString("android:query-arg-sql-sort-order", a.sortOrder);
                bundle.putString("android:query-arg-sql-selection", str);
                bundle.putStringArray("android:query-arg-sql-selection-args", null);
                ContentResolver contentResolver = a.contentResolver;
                Intrinsics.checkNotNullExpressionValue(contentResolver, "contentResolver");
                String[] projection = a.projection;
                Intrinsics.checkNotNullParameter(contentResolver, "contentResolver");
                Intrinsics.checkNotNullParameter(uri, "uri");
                query = contentResolver.query(uri, projection, bundle, null);
            } else {
                // Before API 30, paging is folded into the sort-order argument using the query's
                // limit clause.
                String limit = a.limitClause(intValue, intValue2);
                ContentResolver contentResolver = a.contentResolver;
                String[] projection = a.projection;
                String sortOrder = String.format("", Arrays.copyOf(new Object[]{a.sortOrder, limit}, 2));
                Intrinsics.checkNotNullExpressionValue(sortOrder, "java.lang.String.format(format, *args)");
                query = contentResolver.query(uri, projection, str, null, sortOrder);
            }
            // A null cursor and a cursor with no first row both end as the empty list.
            if (query == null) {
                result = null;
            } else {
                try {
                    result = !query.moveToFirst() ? EmptyListHolder.EMPTY : a.readItems(query, null);
                } catch (Throwable th) {
                    // The cursor is closed on both the failure path and the normal path.
                    CodecUtils.closeQuietly(query, th);
                    throw th;
                }
                CodecUtils.closeQuietly(query, null);
            }
            if (result == null) {
                result = EmptyListHolder.EMPTY;
            }
            return result;
        } catch (SQLException e2) {
            // An SQLException whose message matches either substring check, such as
            // cloud_server_id, becomes an empty result; any other, including one with no message,
            // is rethrown.
            String message = e2.getMessage();
            boolean z2 = message == null ? false : StringSearch.contains(message, "cloud_server_id", false, 2);
            String message2 = e2.getMessage();
            if (!(z2 | (message2 != null ? StringSearch.contains(message2, "", false, 2) : false))) {
                throw e2;
            }
            return EmptyListHolder.EMPTY;
        } catch (IllegalArgumentException e3) {
            String message3 = e3.getMessage();
            // An IllegalArgumentException is swallowed only when its message contains
            // no_isolated_storage; a null message is rethrown.
            if (message3 != null ? !StringSearch.contains(message3, "no_isolated_storage", false, 2) : true) {
                throw e3;
            }
            return EmptyListHolder.EMPTY;
        }
    }
}
