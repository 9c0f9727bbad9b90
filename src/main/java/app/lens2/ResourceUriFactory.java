/*
 * Turns an Android resource id into a parsed android.resource URI.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

public final class ResourceUriFactory {
    public static final UriResource resourceUri(Context context, int i) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Each of the three Resources lookups throws Resources.NotFoundException for an id that
        // does not exist.
        String resourceEntryName = context.getResources().getResourceEntryName(i);
        String resourceTypeName = context.getResources().getResourceTypeName(i);
        StringBuilder uri = new StringBuilder("android.resource://");
        uri.append(context.getResources().getResourcePackageName(i));
        uri.append("/");
        uri.append(resourceTypeName);
        uri.append("/");
        uri.append(resourceEntryName);
        // The parsed result is cast to UriResource without a check.
        return (UriResource) AbstractConfig3.DEFAULT_ENTRY.parse(uri.toString());
    }
}
