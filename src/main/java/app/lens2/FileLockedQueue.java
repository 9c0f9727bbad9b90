/*
 * Opens a queue file under an exclusive FileChannel lock. acquireLock spins on tryLock until it
 * wins or the thread is interrupted, then runs the transformer with a LensTaskFunction wrapping a
 * fresh AtomicLong to build the item queue. The queue, that counter and a LeaseReleaser holding
 * the lock, the RandomAccessFile and the acquisition time are returned together as a
 * CloseableResource.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public final class FileLockedQueue<T> {
    public final File file;
    public final ExtensionCallback<ExtensionCallback<? super Codec<T>, ? extends Codec<T>>, ItemSink<T>> transformer;

    /**
     * queueName is only null-checked; it is not stored.
     */
    public FileLockedQueue(String queueName, File file, ExtensionCallback<? super ExtensionCallback<? super Codec<T>, ? extends Codec<T>>, ? extends ItemSink<T>> extensionCallback) {
        Intrinsics.checkNotNullParameter(queueName, "queueName");
        this.file = file;
        this.transformer = (ExtensionCallback) extensionCallback;
    }

    public final CloseableResource<T> acquireLock(FeaturePath featurePath) throws IOException, InterruptedException {
        long nanoTime = System.nanoTime();
        featurePath.getFeatureName();
        RandomAccessFile randomAccessFile = new RandomAccessFile(this.file, "rw");
        FileChannel channel = randomAccessFile.getChannel();
        Intrinsics.checkNotNullExpressionValue(channel, "lockRaf.channel");
        FileLock fileLock = null;
        // Busy-waits without sleeping. tryLock returns null while another process holds the lock,
        // and OverlappingFileLockException, thrown when this JVM already holds an overlapping
        // lock, is ignored so the loop simply retries.
        while (fileLock == null) {
            if (Thread.currentThread().isInterrupted()) {
                throw new InterruptedException("Interrupted while trying to acquire a FileLock");
            }
            try {
                fileLock = channel.tryLock();
            } catch (OverlappingFileLockException unused) {
            }
        }
        AtomicLong atomicLong = new AtomicLong();
        com.belrorix.camerakit.internal.FileObjectQueue itemQueue;
        try {
            // Lets the IOException handler compile; the calls below may throw it undeclared.
            if (false) {
                throw (IOException) null;
            }
            ItemSink<T> invoke = this.transformer.invoke(new LensTaskFunction(atomicLong));
            // The transformer's result must be a FileObjectQueue for this cast to succeed.
            itemQueue = (com.belrorix.camerakit.internal.FileObjectQueue) invoke;
            itemQueue.iterator();
        } catch (IOException e) {
            // Releases the lock before rethrowing, so a failed queue open does not leave the file
            // locked.
            fileLock.release();
            throw e;
        }
        long nanoTime2 = System.nanoTime();
        featurePath.getFeatureName();
        TimeUnit.NANOSECONDS.toMillis(nanoTime2 - nanoTime);
        return new CloseableResource<>(itemQueue, atomicLong, new LeaseReleaser(new AtomicBoolean(), itemQueue, fileLock, randomAccessFile, nanoTime2, this, featurePath));
    }
}
