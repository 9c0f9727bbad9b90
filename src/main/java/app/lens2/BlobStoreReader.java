package app.lens2;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import app.log.Logger;
import app.support.DnMessages;

import java.io.Closeable;
import java.io.File;
import java.io.InputStream;

public final class BlobStoreReader implements Closeable {

  public final InputStream inputStream;

  public final Pair<DiskLruCache, Closeable> blobCache;

  public final CloseableHandle snapshot;

  public final String cacheKey;

  public final File blobFile;

  public BlobStoreReader(
      Pair<DiskLruCache, ? extends Closeable> blobCache,
      CloseableHandle snapshot,
      String cacheKey) {
    this.blobCache = (Pair<DiskLruCache, Closeable>) blobCache;
    this.snapshot = snapshot;
    this.cacheKey = cacheKey;
    InputStream stream = ((InputStream[]) snapshot.resource)[0];
    Intrinsics.checkNotNullExpressionValue(stream, "snapshot.getInputStream(INDEX_SNAPSHOT_FIRST)");
    this.inputStream = stream;
    this.blobFile =
        new File(
            blobCache.getFirst().u, Intrinsics.stringPlus(cacheKey, ".0"));
  }

  @Override
  public String toString() {
    return DnMessages.appendAndBuild(
        DnMessages.start("BlobStore.Reader(cacheKey=").append(this.cacheKey).append(", length="),
        ((long[]) this.snapshot.owner)[0],
        ')');
  }

  @Override
  public void close() {
    try {
      this.snapshot.close();
    } finally {
      Pair<DiskLruCache, Closeable> pair = this.blobCache;
      DiskCacheUtils.closeQuietly(pair);
      Logger logger = com.belrorix.camerakit.internal.t1_2.a;
      toString();
      logger.log("DiskLruCacheBlobStore");
    }
  }
}
