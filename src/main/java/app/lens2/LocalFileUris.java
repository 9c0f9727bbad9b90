package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class LocalFileUris {
    public static final String toAssetUri(FileUri fileUri) {
        Intrinsics.checkNotNullParameter(fileUri, "localFile");
        if (TextKt.startsWith(fileUri.uri, "file://", false, 2)) {
            boolean startsWith = TextKt.startsWith(fileUri.uri, "file://android_asset", false, 2);
            String str = startsWith ? "file://android_asset" : "file://";
            return Intrinsics.stringPlus(startsWith ? "asset:" : "file:", TextKt.removePrefix(TextKt.removePrefix(fileUri.uri, str), "/"));
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("Unexpected local file URI: ", fileUri.uri));
    }
}
