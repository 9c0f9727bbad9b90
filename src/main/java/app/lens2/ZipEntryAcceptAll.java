/*
 * Two-argument predicate that accepts every zip entry and target file pair, returning Boolean.TRUE
 * whatever they contain.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.zip.ZipEntry;

public final class ZipEntryAcceptAll extends ResourceBase implements BinaryFunction {

    public static final ZipEntryAcceptAll INSTANCE = new ZipEntryAcceptAll();

    public ZipEntryAcceptAll() {
        super(2);
    }

    @Override
    public Object apply(Object zipEntry, Object file) {
        // A null argument fails Kotlin's parameter check, and an argument of another type fails
        // the cast with ClassCastException; neither argument affects the result.
        Intrinsics.checkNotNullParameter((ZipEntry) zipEntry, "$noName_0");
        Intrinsics.checkNotNullParameter((File) file, "$noName_1");

        return Boolean.TRUE;
    }
}
