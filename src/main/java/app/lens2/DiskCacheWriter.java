package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;
import diskcache.CacheEditor;
import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import logging.Logger;
import text.StringAppender;

public final class DiskCacheWriter implements Closeable {
    public final Pair2<LruDiskCache, Closeable> entryCache;

    public final CacheEditor editor;

    public final String cacheKey;

    public final OutputStream stream;

    public DiskCacheWriter(Pair2<LruDiskCache, ? extends Closeable> cache, CacheEditor editor, String cacheKey) {
        this.entryCache = (Pair2<LruDiskCache, Closeable>) cache;
        this.editor = editor;
        this.cacheKey = cacheKey;
        LruDiskCache diskCache = (LruDiskCache) editor.cache;
        OutputStream outputStream;
        open: {
            synchronized (diskCache) {
                DiskCacheEntry entry = (DiskCacheEntry) editor.entry;
                if (entry.currentEditor != editor) {
                    throw new IllegalStateException();
                }
                if (!entry.dirty) {
                    ((boolean[]) editor.written)[0] = true;
                }
                File pathDirty = entry.getDirtyFile(0);
                FileOutputStream fileOutputStream;
                try {
                    fileOutputStream = new FileOutputStream(pathDirty);
                } catch (FileNotFoundException e2) {
                    ((LruDiskCache) editor.cache).directory.mkdirs();
                    try {
                        fileOutputStream = new FileOutputStream(pathDirty);
                    } catch (FileNotFoundException e3) {
                        outputStream = LruDiskCache.NULL_OUTPUT_STREAM;
                        break open;
                    }
                }
                outputStream = new ObservingOutputStream(editor, fileOutputStream);
            }
        }
        Intrinsics.checkNotNullExpressionValue(outputStream, "editor.newOutputStream(INDEX_SNAPSHOT_FIRST)");
        this.stream = outputStream;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public void close() throws IOException {
        try {
            CacheEditor currentEditor = this.editor;
            if (currentEditor.hasErrors) {
                LruDiskCache.completeEdit((LruDiskCache) currentEditor.cache, currentEditor, false);
                ((LruDiskCache) currentEditor.cache).remove(((DiskCacheEntry) currentEditor.entry).key);
            } else {
                LruDiskCache.completeEdit((LruDiskCache) currentEditor.cache, currentEditor, true);
            }
        } finally {
            DiskCacheUtils.closeQuietly(this.entryCache);
            Logger logger = com.belrorix.camerakit.internal.t1_2.a;
            toString();
            logger.log("DiskLruCacheBlobStore");
        }
    }

    public String toString() {
        return StringAppender.append(DnMessages.newBuilder("BlobStore.Writer(cacheKey="), this.cacheKey, ')');
    }
}
