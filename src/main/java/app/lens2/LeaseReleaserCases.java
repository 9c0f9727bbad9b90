package app.lens2;

// Moved out of LeaseReleaser.java (stays on build/excluded.txt): close()'s kind 1 (its default branch) with
// its constructor, MetricsImageProcessor's capture-close path, which finishes a capture and reports it. It
// needs MetricsImageProcessor (its only builder, still out) and MutableRef, CaptureEvent and LensKey, found
// nowhere in the tree. Kind 0 (releasing a locked file lease, built by FileLockedQueue) stays in LeaseReleaser.java.
// The original class header is kept below as it was.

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
    public final Object guard;
    public final Object resource;
    public final Object holder;
    public final Object source;
    public final long startTime;
    public final Object context;
    public final Object tag;

    @Override
    public final void close() throws IOException {
        switch (kind) {
            default: {
                Disposable disposable = (Disposable) this.guard;
                Closeable outputConnection = (Closeable) this.resource;
                RecordingSession session = (RecordingSession) this.holder;
                long start = this.startTime;
                com.belrorix.camerakit.internal.d8_2 cameraFacing = (com.belrorix.camerakit.internal.d8_2) this.source;
                com.belrorix.camerakit.internal.s8_2 mediaType = (com.belrorix.camerakit.internal.s8_2) this.context;
                MutableRef mutableLensId = (MutableRef) this.tag;
                Intrinsics.checkNotNullParameter(outputConnection, "$outputConnection");
                Intrinsics.checkNotNullParameter(session, "");
                Intrinsics.checkNotNullParameter(cameraFacing, "$inputCameraFacingOnStart");
                Intrinsics.checkNotNullParameter(mediaType, "$mediaType");
                Intrinsics.checkNotNullParameter(mutableLensId, "$mutableLensId");
                disposable.dispose();
                outputConnection.close();
                TimeSource clock = session.clock;
                TimeUnit unit = TimeUnit.MILLISECONDS;
                long elapsed = clock.now(unit) - start;
                session.eventSink.accept(new CaptureEvent(cameraFacing, elapsed / 1000.0, mediaType,
                        CollectionsKt.listOfNotNull((LensKey) mutableLensId.value), session.sessionClock.now(unit)));
                return;
            }
        }
    }

    public LeaseReleaser(Disposable disposable, Closeable outputConnection, RecordingSession session, long start,
            com.belrorix.camerakit.internal.d8_2 cameraFacing, com.belrorix.camerakit.internal.s8_2 mediaType,
            MutableRef mutableLensId) {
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
