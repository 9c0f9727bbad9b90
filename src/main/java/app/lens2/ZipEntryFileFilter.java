/*
 * Shared two-argument predicate over a zip entry and a file that returns a Boolean. Directory
 * entries always pass, and other entries pass unless the file's name starts with a dot.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.zip.ZipEntry;

public final class ZipEntryFileFilter extends ResourceBase implements BinaryFunction
{
    public static final ZipEntryFileFilter INSTANCE;
    
    static {
        INSTANCE = new ZipEntryFileFilter();
    }
    
    public ZipEntryFileFilter() {
        super(2);
    }
    
    @Override
    public Object apply(final Object entryArg, final Object fileArg) {
        final ZipEntry zipEntry = (ZipEntry)entryArg;
        final File file = (File)fileArg;
        Intrinsics.checkNotNullParameter(zipEntry, "entry");
        Intrinsics.checkNotNullParameter(file, "file");
        // Example: a non-directory entry whose file is named .config gives false, a.txt gives
        // true, and an empty name gives true because of the length check.
        boolean accepted = true;
        if (!zipEntry.isDirectory()) {
            final String name = file.getName();
            Intrinsics.checkNotNullExpressionValue(name, "file.name");
            Intrinsics.checkNotNullParameter(name, "$this$startsWith");
            // files whose name starts with a dot are rejected
            if (name.length() > 0 && com.belrorix.camerakit.internal.MediaUtils.charsEqual(name.charAt(0), '.', false)) {
                accepted = false;
            }
        }
        return accepted;
    }
}
