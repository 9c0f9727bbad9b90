/*
 * Starts a media recording into a file as soon as it is constructed and stops it once on close.
 * The constructor packs the file and configs into RecordingOptions and hands them to the session,
 * together with a MediaRecorderOutput listener bound to this connector and a main-looper Handler,
 * then starts it. close is guarded by the closed flag. The first call closes any Closeable held in
 * the closeable slot, stops the recorder, waits for it to leave StoppingState and releases it;
 * later calls only log.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;
import android.os.Looper;

import com.belrorix.camerakit.ImageProcessor;

import java.io.Closeable;
import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class MediaRecorderConnector implements Closeable {

    public long elapsedTime;

    public final DurationConverter frameSource;

    public final ImageProcessor processor;

    public final MediaSession recorder;

    public final ImageProcessor.Output.OutputMode outputSink;

    public final AtomicReference<Closeable> closeable;

    public final AtomicBoolean closed;

    @Override
    public void close() {

        final boolean trueFlag = true;

        try {

            // compareAndSet ensures that only the first caller, even across threads, runs the
            // teardown.
            if (this.closed.compareAndSet(false, trueFlag)) {

                final String tag = "MediaRecorderOutputConnector";

                com.belrorix.camerakit.internal.CameraLogger.INSTANCE.debug(tag);

                final Closeable andSet = this.closeable.getAndSet(null);

                if (andSet != null) {

                    andSet.close();
                }

                this.recorder.stop();

                // Wait until the recorder has left the stopping state.
                while (Intrinsics.areEqual(this.recorder.getOutput(), StoppingState.INSTANCE)) {
                }

                // Release comes only after the busy-wait sees an output other than StoppingState,
                // so the recorder is never released while it is still stopping.
                this.recorder.release();

                com.belrorix.camerakit.internal.CameraLogger.INSTANCE.debug(tag);

                return;
            }

            com.belrorix.camerakit.internal.CameraLogger.INSTANCE.debug("MediaRecorderOutputConnector");

        } catch (final Throwable throwable) {

            // Rethrows any failure, checked or not, unchanged instead of wrapping it.
            throw sneakyThrow(throwable);
        }

    }

    public MediaRecorderConnector(final File file, final TrackConfig firstTrack, final TrackConfig secondTrack, final RecorderConfig recorderConfig, final Marker22 marker, final MediaSession mediaSession, final ImageProcessor imageProcessor, final ImageProcessor.Output.OutputMode outputSink, final DurationConverter frameSource) {

        this.recorder = mediaSession;

        this.processor = imageProcessor;

        this.outputSink = outputSink;

        this.frameSource = frameSource;

        final RecordingOptions options = new RecordingOptions(firstTrack, secondTrack, recorderConfig, marker, 0, file, false, 0, false, false, false, null, null, false, false, false, null, null, 0L, false, 1048448);

        this.closeable = new AtomicReference<>();

        this.closed = new AtomicBoolean();

        final MediaRecorderOutput listener = new MediaRecorderOutput<>(this);

        final Handler handler = new Handler(Looper.getMainLooper());

        final com.belrorix.camerakit.internal.q8_2 q8 = (com.belrorix.camerakit.internal.q8_2) mediaSession;

        q8.c(options, listener, handler);

        q8.start();
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without a throws clause; the return
     * type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
