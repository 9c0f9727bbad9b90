/*
 * Wraps one open DiskLruCache editor so its first value can be written through stream and then
 * committed by close(). The constructor opens the stream at index 0 right away. close() commits
 * the edit; then, even if commit throws, it quietly closes the cache pair and logs a debug
 * message.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;
import com.jakewharton.disklrucache.DiskLruCache;
import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;


public final class DiskCacheWriter implements Closeable {
    /**
     * The cache paired with a Closeable, closed only after the commit, so the cache stays open
     * while the entry is written.
     */
    public final kotlin.Pair<DiskLruCache, Closeable> entryCache;

    public final DiskLruCache.Editor editor;

    public final String cacheKey;

    public final OutputStream stream;

    public DiskCacheWriter(kotlin.Pair<DiskLruCache, ? extends Closeable> cache, DiskLruCache.Editor editor, String cacheKey) throws IOException {
        this.entryCache = (kotlin.Pair<DiskLruCache, Closeable>) cache;
        this.editor = editor;
        this.cacheKey = cacheKey;
        // Opening the stream here makes the writer usable as soon as it is built; an IOException
        // from the editor aborts construction.
        OutputStream outputStream = editor.newOutputStream(0);
        Intrinsics.checkNotNullExpressionValue(outputStream, "editor.newOutputStream(INDEX_SNAPSHOT_FIRST)");
        this.stream = outputStream;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public void close() throws IOException {
        try {
            // Commit drops the entry when a write failed, and publishes it otherwise.
            this.editor.commit();
        } finally {
            DiskCacheUtils.closeQuietly(this.entryCache);
            com.belrorix.camerakit.internal.CameraLogger logger = com.belrorix.camerakit.internal.CameraLogger.INSTANCE;
            toString();
            logger.debug("DiskLruCacheBlobStore");
        }
    }

    public String toString() {
        return DnMessages.appendAndBuild(DnMessages.newBuilder("BlobStore.Writer(cacheKey="), this.cacheKey, ')');
    }
}
