/*
 * Provides static helpers for disk cache access: closing the second element of a cache/closeable
 * pair, taking an exclusive lock on a file channel, and rejecting calls made on the Android main
 * thread. Checked exceptions from the first two are rethrown unchanged through sneakyThrow, so
 * callers see them without a throws clause.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.os.Looper;
import java.io.Closeable;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;

public abstract class DiskCacheUtils {

    /**
     * The tag ends with this process's id; for example, pid 1234 gives "DiskLruCacheLeaser:1234".
     */
    public static final String TAG = Intrinsics.stringPlus("DiskLruCacheLeaser:", android.os.Process.myPid());

    public static final void closeQuietly(kotlin.Pair<com.jakewharton.disklrucache.DiskLruCache, ? extends Closeable> pair2) {
        try {
            Intrinsics.checkNotNullParameter(pair2, "<this>");
            // Only the Closeable half is closed; any failure, checked or not, propagates as is.
            pair2.getSecond().close();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final FileLock acquireFileLock(FileChannel fileChannel) throws IOException {
        try {
            FileLock lock = null;
            // Spins without sleeping. tryLock returns null while another process holds the lock,
            // and throws OverlappingFileLockException while this JVM holds an overlapping one;
            // both cases retry.
            while (lock == null) {
                // isInterrupted leaves the flag set, and the InterruptedException thrown here is
                // checked, so it leaves through sneakyThrow below.
                if (Thread.currentThread().isInterrupted()) {
                    throw new InterruptedException("Interrupted while trying to acquire a FileLock");
                }
                try {
                    lock = fileChannel.tryLock();
                } catch (OverlappingFileLockException e) {
                    // The region is still locked within this process; try again.
                }
            }
            return lock;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public static final void assertNotMainThread() {
        Looper myLooper = Looper.myLooper();
        // Threads without a Looper pass; only a thread whose Looper is the main Looper is
        // rejected.
        if (myLooper != null && !!Intrinsics.areEqual(myLooper, Looper.getMainLooper())) {
            throw new IllegalStateException("Expected to be called not on the main thread".toString());
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
