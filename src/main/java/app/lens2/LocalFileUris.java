package app.lens2;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LocalFileUris {
    public static final String toAssetUri(FileUri fileUri) {
        Intrinsics.checkNotNullParameter(fileUri, "localFile");
        // The prefix test is case-sensitive.
        if (StringsKt.startsWith(fileUri.uri, "file://", false)) {
            boolean startsWith = StringsKt.startsWith(fileUri.uri, "file://android_asset", false);
            String str = startsWith ? "file://android_asset" : "file://";
            return Intrinsics.stringPlus(startsWith ? "asset:" : "file:", StringsKt.removePrefix(StringsKt.removePrefix(fileUri.uri, str), "/"));
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("Unexpected local file URI: ", fileUri.uri));
    }
}
