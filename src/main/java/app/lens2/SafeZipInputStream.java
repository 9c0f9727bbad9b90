/*
 * Zip reader that refuses entries whose names would resolve outside the current working directory.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.io.FilesKt;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class SafeZipInputStream extends ZipInputStream {
    public SafeZipInputStream(InputStream inputStream) {
        super(inputStream);
    }

    @Override // java.util.zip.ZipInputStream
    public ZipEntry getNextEntry() throws IOException {
        // The entry name and . are both resolved to canonical paths against the process's working
        // directory and compared by path components; an entry named a/b.txt passes, while ../b.txt
        // resolves above that directory and throws IllegalStateException. Null still signals the
        // end of the archive.
        ZipEntry it = super.getNextEntry();
        if (it == null) {
            return null;
        }
        String zipEntryCanonicalId = new File(it.getName()).getCanonicalPath();
        String extractionTargetDirectoryCanonicalId = new File(".").getCanonicalPath();
        Intrinsics.checkNotNullExpressionValue(zipEntryCanonicalId, "canonicalPath");
        Intrinsics.checkNotNullExpressionValue(extractionTargetDirectoryCanonicalId, "canonicalID");
        if (FilesKt.startsWith(new File(zipEntryCanonicalId), new File(extractionTargetDirectoryCanonicalId))) {
            return it;
        }
        throw new IllegalStateException("File is outside extraction target directory.");
    }
}
