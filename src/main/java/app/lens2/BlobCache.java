/*
 * Opens read and write handles on entries of a DiskLruCache obtained from a DiskCacheOpener. Both
 * methods lower-case the key and acquire a pair whose first element is the cache. On success they
 * hand that pair to the returned reader or writer. When there is no entry, or an IOException
 * occurs, they close the pair themselves and return null.
 */
package app.lens2;

import com.jakewharton.disklrucache.DiskLruCache;
import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;
import java.util.Locale;

public final class BlobCache {
    public final DiskCacheOpener store;

    public BlobCache(DiskCacheOpener store) {
        this.store = store;
    }

    public BlobStoreReader getEntry(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        BlobStoreReader reader = null;
        kotlin.Pair pair = null;
        try {
            Locale locale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
            // Locale.ROOT keeps the lowering independent of the device locale, so "Key" and "key"
            // name the same entry everywhere.
            String normalizedKey = key.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(normalizedKey,
                                                   "(this as java.lang" +
                                                   ".String).toLowerCase" +
                                                   "(locale)");
            pair = this.store.acquire();
            DiskLruCache.Snapshot handle = ((DiskLruCache) pair.getFirst()).get(normalizedKey);
            // DiskLruCache.get returns null when no readable entry exists; the pair is closed here
            // because no reader takes ownership of it.
            if (handle != null) {
                reader = new BlobStoreReader(pair, handle, normalizedKey);
            } else {
                DiskCacheUtils.closeQuietly(pair);
            }
        } catch (IOException e) {
            Intrinsics.checkNotNullParameter("DiskLruCacheBlobStore", "tag");
            if (pair != null) {
                DiskCacheUtils.closeQuietly(pair);
            }
        }
        return reader;
    }

    public DiskCacheWriter getBlob(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        DiskCacheWriter writer = null;
        kotlin.Pair pair = null;
        try {
            Locale locale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
            String normalizedKey = key.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(normalizedKey,
                                                   "(this as java.lang" +
                                                   ".String).toLowerCase" +
                                                   "(locale)");
            pair = this.store.acquire();
            DiskLruCache.Editor entry = ((DiskLruCache) pair.getFirst()).edit(normalizedKey);
            // DiskLruCache.edit returns null while another edit of the same entry is open, so a
            // concurrent writer gets null here.
            if (entry != null) {
                writer = new DiskCacheWriter(pair, entry, normalizedKey);
            } else {
                DiskCacheUtils.closeQuietly(pair);
            }
        } catch (IOException e) {
            Intrinsics.checkNotNullParameter("DiskLruCacheBlobStore", "tag");
            if (pair != null) {
                DiskCacheUtils.closeQuietly(pair);
            }
        }
        return writer;
    }
}
