package location;

import com.jakewharton.disklrucache.DiskLruCache;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.util.concurrent.atomic.AtomicBoolean;

import app.lens2.DiskCacheOpener;
import app.lens2.Triple;

/**
 * One holder's hold on the cache that a DiskCacheOpener shares. Closing it gives the hold back once;
 * the last hold closes the cache and frees the directory's lock.
 */
public final class ReleaseCallback implements Closeable {
    public final AtomicBoolean released;
    public final DiskCacheOpener opener;

    public ReleaseCallback(AtomicBoolean released, DiskCacheOpener opener) {
        this.released = released;
        this.opener = opener;
    }

    @Override
    public void close() throws IOException {
        if (!this.released.compareAndSet(false, true)) {
            return;
        }
        synchronized (this.opener.cacheReference) {
            this.opener.refCount--;
            if (this.opener.refCount != 0) {
                return;
            }
            Triple<DiskLruCache, FileLock, RandomAccessFile> state = this.opener.cacheReference.getAndSet(null);
            if (state == null) {
                return;
            }
            try {
                state.first.close();
            } finally {
                try {
                    state.second.release();
                } finally {
                    state.third.close();
                }
            }
        }
    }
}
