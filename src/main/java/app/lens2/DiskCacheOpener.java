/*
 * Opens one DiskLruCache and shares it among callers by reference count. acquire raises refCount
 * under the cacheReference monitor. The caller that moves the count from zero creates the
 * directory, locks its "lock" file and opens the cache with the configured version, value count
 * and size. It then passes the cache to entryListener and stores cache, lock and file together.
 * Later callers take the stored cache, and each caller gets it paired with its own ReleaseCallback
 * bound to this opener.
 */
package app.lens2;

import com.jakewharton.disklrucache.DiskLruCache;
import kotlin.jvm.internal.Intrinsics;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import location.ReleaseCallback;

public final class DiskCacheOpener {
  /**
   * Number of outstanding acquire calls; the code shown changes it only while holding the
   * cacheReference monitor.
   */
  public long refCount;
  public final DurationConverter lockTimeout;
  public final ValueSupplier4<File> directoryProvider;
  public final ValueSupplier4<Long> maxSize;
  public final ExtensionCallback<DiskLruCache, UnitValue> entryListener;
  public final int appVersion;
  /**
   * Holds cache, file lock and lock file as one triple; the first acquirer sets it and the other
   * acquirers read it.
   */
  public final AtomicReference<Triple<DiskLruCache, FileLock, RandomAccessFile>> cacheReference = new AtomicReference<>();
  public final int valueCount;

  public DiskCacheOpener(int appVersion, int valueCount, ValueSupplier4<Long> maxSize, DurationConverter lockTimeout, ValueSupplier4<? extends File> directoryProvider, ExtensionCallback<? super DiskLruCache, UnitValue> entryListener) {
    this.appVersion = appVersion;
    this.valueCount = valueCount;
    this.maxSize = maxSize;
    this.lockTimeout = lockTimeout;
    this.directoryProvider = (ValueSupplier4<File>) directoryProvider;
    this.entryListener = (ExtensionCallback<DiskLruCache, UnitValue>) entryListener;
  }

  public final kotlin.Pair<DiskLruCache, Closeable> acquire() throws IOException {
    DiskLruCache cache;
    DiskCacheUtils.assertNotMainThread();
    synchronized (this.cacheReference) {
      long previousCount = this.refCount;
      this.refCount = previousCount + 1;
      // Only the 0 to 1 step opens anything: a first call sees previousCount 0 and opens, while a
      // second sees 1 and goes straight to the stored triple.
      if (previousCount == 0) {
        RandomAccessFile lockRaf = null;
        try {
          DurationConverter durationConverter = this.lockTimeout;
          TimeUnit timeUnit = TimeUnit.MILLISECONDS;
          durationConverter.convertDuration(timeUnit);
          File directory = this.directoryProvider.getValue2();
          long longValue = this.maxSize.getValue2().longValue();
          String tag = DiskCacheUtils.TAG;
          Objects.toString(directory);
          Intrinsics.checkNotNullParameter(tag, "tag");
          if (!directory.exists() && !directory.mkdirs()) {
            throw new IOException("Failed ot create cache directory in [" + directory + "]");
          }
          lockRaf = new RandomAccessFile(new File(directory, "lock"), "rw");
          FileChannel channel = lockRaf.getChannel();
          Intrinsics.checkNotNullExpressionValue(channel, "lockRaf.channel");
          FileLock lock = DiskCacheUtils.acquireFileLock(channel);
          cache = DiskLruCache.open(directory, this.appVersion, this.valueCount, longValue);
          ExtensionCallback<DiskLruCache, UnitValue> extensionCallback = this.entryListener;
          Intrinsics.checkNotNullExpressionValue(cache, "it");
          // Other acquirers are blocked on the monitor, so entryListener sees the new cache before
          // any of them can get it.
          extensionCallback.invoke(cache);
          this.lockTimeout.convertDuration(timeUnit);
          Intrinsics.checkNotNullExpressionValue(cache, "cache");
          this.cacheReference.set(new Triple<>(cache, lock, lockRaf));
          this.lockTimeout.convertDuration(timeUnit);
          directory.toString();
          Intrinsics.checkNotNullParameter(tag, "tag");
        } catch (IOException | RuntimeException e) {
          Intrinsics.checkNotNullParameter(DiskCacheUtils.TAG, "tag");
          if (lockRaf != null) {
            try {
              lockRaf.close();
            } catch (IOException ignored) {
            }
          }
          this.refCount--;
          throw e;
        }
      }
      // A positive count with no stored triple breaks the class's invariant and fails, reporting
      // the current count.
      Triple<DiskLruCache, FileLock, RandomAccessFile> triple = this.cacheReference.get();
      if (triple != null) {
        cache = triple.first;
      } else {
        throw new IllegalStateException("Expected DiskLruCache state to be not null at reference count: [" + this.refCount + "]");
      }
    }
    return new kotlin.Pair<>(cache, new ReleaseCallback(new AtomicBoolean(), this));
  }
}
