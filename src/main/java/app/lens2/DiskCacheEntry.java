/*
 * Bookkeeping for one key in an OkHttp DiskLruCache. It holds one length slot per cached value and
 * maps each value index to a final file and a temporary file, both in the cache's directory.
 */
package app.lens2;

import okhttp3.internal.cache.DiskLruCache;
import okhttp3.internal.cache.DiskLruCache.Editor;

import java.io.File;

public final class DiskCacheEntry {
    public boolean dirty;
    public Editor currentEditor;
    public final DiskLruCache owner;
    public final String key;
    public final long[] lengths;

    public DiskCacheEntry(DiskLruCache owner, String key) {
        this.owner = owner;
        this.key = key;
        // OkHttp's valueCount is Kotlin-internal: getValueCount$okhttp is its JVM getter.
        this.lengths = new long[owner.getValueCount$okhttp()];
    }

    public File getCleanFile(int i) {
        // Clean and dirty names differ only by the .tmp suffix; for key "abc" and index 0 they are
        // abc.0 and abc.0.tmp.
        return new File(owner.getDirectory(), key + "." + i);
    }

    public File getDirtyFile(int i) {
        return new File(owner.getDirectory(), key + "." + i + ".tmp");
    }

    public String getLengths() {
        // Each length is preceded by a space, so lengths {3, 10} give " 3 10" and an empty array
        // gives "".
        StringBuilder result = new StringBuilder();
        for (long len : this.lengths) {
            result.append(' ');
            result.append(len);
        }
        return result.toString();
    }
}
