/*
 * Gives read access to one DiskLruCache entry. The constructor opens the stream for value index 0
 * of a snapshot and works out the matching file path; close() releases the snapshot first and then
 * the cache pair the reader was handed.
 */
package app.lens2;

import com.jakewharton.disklrucache.DiskLruCache;
import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;

import java.io.Closeable;
import java.io.File;
import java.io.InputStream;

public final class BlobStoreReader implements Closeable {

  public final InputStream inputStream;

  public final Pair<DiskLruCache, Closeable> blobCache;

  public final DiskLruCache.Snapshot snapshot;

  public final String cacheKey;

  public final File blobFile;

  public BlobStoreReader(
      Pair<DiskLruCache, ? extends Closeable> blobCache,
      DiskLruCache.Snapshot snapshot,
      String cacheKey) {
    // Generics are erased, so this unchecked cast stores the given pair object as it is.
    this.blobCache = (Pair<DiskLruCache, Closeable>) blobCache;
    this.snapshot = snapshot;
    this.cacheKey = cacheKey;
    InputStream stream = snapshot.getInputStream(0);
    // Fails fast with a NullPointerException when the snapshot yields no stream for index 0.
    Intrinsics.checkNotNullExpressionValue(stream, "snapshot.getInputStream(INDEX_SNAPSHOT_FIRST)");
    this.inputStream = stream;
    // DiskLruCache keeps value index 0 of key k in the file k.0 inside the cache directory, so key
    // "abc" maps to that directory's abc.0.
    this.blobFile =
        new File(
            blobCache.getFirst().getDirectory(), Intrinsics.stringPlus(cacheKey, ".0"));
  }

  @Override
  public String toString() {
    return DnMessages.appendAndBuild(
        DnMessages.start("BlobStore.Reader(cacheKey=").append(this.cacheKey).append(", length="),
        this.snapshot.getLength(0),
        ')');
  }

  @Override
  public void close() {
    // The finally block closes the cache pair and logs even when closing the snapshot throws.
    try {
      this.snapshot.close();
    } finally {
      Pair<DiskLruCache, Closeable> pair = this.blobCache;
      DiskCacheUtils.closeQuietly(pair);
      com.belrorix.camerakit.internal.CameraLogger logger = com.belrorix.camerakit.internal.CameraLogger.INSTANCE;
      toString();
      logger.debug("DiskLruCacheBlobStore");
    }
  }
}
