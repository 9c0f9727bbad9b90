/*
 * Closeable that runs one of two cleanup routines, chosen by the kind its constructor sets. Both
 * routines store their inputs in the same seven untyped slots. Kind 0 closes a file-backed queue's
 * events, releases its FileLock and closes the RandomAccessFile, and an AtomicBoolean guard makes
 * this happen once. Every other kind disposes a subscription, closes an output connection and
 * sends a SnapCreateEvent with the elapsed time to the session's metrics reporter. close casts
 * each slot to the type its routine expects, so the constructor must match the routine.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LeaseReleaser implements Closeable {
    // 0 releases a locked file lease, 1 finishes a capture and reports it
    public final int kind;
    /**
     * Slot meanings depend on kind. For kind 0, guard is the AtomicBoolean, resource the ItemSink,
     * holder the FileLock, source the file, context the FileLockedQueue and tag the FeaturePath.
     * For kind 1, they hold the Disposable, output connection, session, camera facing, media type
     * and LazyValue2.
     */
    public final Object guard;
    public final Object resource;
    public final Object holder;
    public final Object source;
    /**
     * Start of the measured span: nanoseconds for kind 0, and milliseconds of session.startClock
     * for kind 1.
     */
    public final long startTime;
    public final Object context;
    public final Object tag;

    @Override
    public final void close() throws IOException {
        // Only 0 is matched explicitly; every other value, including 1, runs the default routine.
        switch (kind) {
            case 0: {
                AtomicBoolean leaseClosed = (AtomicBoolean) this.guard;
                ItemSink objectQueue = (ItemSink) this.resource;
                FileLock lock = (FileLock) this.holder;
                RandomAccessFile file = (RandomAccessFile) this.source;
                long startNanos = this.startTime;
                FileLockedQueue queue = (FileLockedQueue) this.context;
                FeaturePath callsite = (FeaturePath) this.tag;
                // These null checks run at close time, not in the constructor, so a null argument
                // shows up as an exception from close.
                Intrinsics.checkNotNullParameter(leaseClosed, "$leaseClosed");
                Intrinsics.checkNotNullParameter(objectQueue, "$objectQueue");
                Intrinsics.checkNotNullParameter(lock, "");
                Intrinsics.checkNotNullParameter(file, "");
                Intrinsics.checkNotNullParameter(queue, "");
                Intrinsics.checkNotNullParameter(callsite, "$callsite");
                // Only the first close flips the flag, so repeated or concurrent calls release the
                // lease once.
                if (leaseClosed.compareAndSet(false, true)) {
                    // The finally block releases the lock and closes the file even when closing
                    // the events throws. That exception still propagates out of close.
                    try {
                        ((com.belrorix.camerakit.internal.FileObjectQueue) objectQueue).events.close();
                    } finally {
                        // The lock is released before the file is closed because FileLock.release
                        // throws once the channel it came from is closed.
                        lock.release();
                        file.close();
                    }
                    long elapsed = System.nanoTime() - startNanos;
                    // The lease duration is computed but not reported.
                    callsite.getFeatureName();
                    TimeUnit.NANOSECONDS.toMillis(elapsed);
                }
                return;
            }
            default: {
                // No guard stops this routine from repeating, so each call disposes, closes and
                // reports again.
                Disposable disposable = (Disposable) this.guard;
                Closeable outputConnection = (Closeable) this.resource;
                MetricsImageProcessor session = (MetricsImageProcessor) this.holder;
                long start = this.startTime;
                com.belrorix.camerakit.internal.d8_2 cameraFacing = (com.belrorix.camerakit.internal.d8_2) this.source;
                com.belrorix.camerakit.internal.s8_2 mediaType = (com.belrorix.camerakit.internal.s8_2) this.context;
                LazyValue2 mutableLensId = (LazyValue2) this.tag;
                Intrinsics.checkNotNullParameter(outputConnection, "$outputConnection");
                Intrinsics.checkNotNullParameter(session, "");
                Intrinsics.checkNotNullParameter(cameraFacing, "$inputCameraFacingOnStart");
                Intrinsics.checkNotNullParameter(mediaType, "$mediaType");
                Intrinsics.checkNotNullParameter(mutableLensId, "$mutableLensId");
                // Disposal comes before the connection is closed. An exception from either step
                // skips the metrics event.
                disposable.dispose();
                outputConnection.close();
                DurationConverter clock = session.startClock;
                TimeUnit unit = TimeUnit.MILLISECONDS;
                // Both clock readings use milliseconds, so start must come from the same
                // startClock in milliseconds.
                long elapsed = clock.now(unit) - start;
                // Dividing by 1000.0 turns milliseconds into fractional seconds; for example, 2500
                // ms becomes 2.5. The lens id is read from mutableLensId.value at close time, not
                // when this object was built.
                session.metricsReporter.accept(new SnapCreateEvent(cameraFacing, elapsed / 1000.0, mediaType,
                        common.ReactiveUtilsKt.extractLensId((CacheBase2) mutableLensId.value), session.endClock.now(unit)));
                return;
            }
        }
    }

    public LeaseReleaser(AtomicBoolean leaseClosed, ItemSink objectQueue, FileLock lock, RandomAccessFile file,
            long startNanos, FileLockedQueue context, FeaturePath callsite) {
        kind = 0;
        this.guard = leaseClosed;
        this.resource = objectQueue;
        this.holder = lock;
        this.source = file;
        this.startTime = startNanos;
        this.context = context;
        this.tag = callsite;
    }

    /**
     * Kind 1 stores cameraFacing in source and mediaType in context, so the slot names do not
     * carry their kind 0 meanings.
     */
    public LeaseReleaser(Disposable disposable, Closeable outputConnection, MetricsImageProcessor session, long start,
            com.belrorix.camerakit.internal.d8_2 cameraFacing, com.belrorix.camerakit.internal.s8_2 mediaType,
            LazyValue2 mutableLensId) {
        kind = 1;
        this.guard = disposable;
        this.resource = outputConnection;
        this.holder = session;
        this.startTime = start;
        this.source = cameraFacing;
        this.context = mediaType;
        this.tag = mutableLensId;
    }
}
