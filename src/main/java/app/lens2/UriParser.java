/*
 * Single-argument function, shared as INSTANCE, that parses a String into an android.net.Uri.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;

public final class UriParser extends RenderableLambda implements ExtensionCallback {
    public static final UriParser INSTANCE = new UriParser();

    public UriParser() {
        super(1);
    }

    @Override
    public final Object invoke(Object uri) {
        // A non-String argument fails the cast, and null fails the check before parsing.
        Intrinsics.checkNotNullParameter((String) uri, "uri");
        Uri uri2 = Uri.parse((java.lang.String) uri);
        Intrinsics.checkNotNullExpressionValue(uri2, "parse(uri)");
        return uri2;
    }
}
