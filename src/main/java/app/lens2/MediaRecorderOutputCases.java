package app.lens2;

// Moved out of MediaRecorderOutput.java (stays on build/excluded.txt): the recorder-output side of this merged
// class, the PlayerSurfaceListener that MediaRecorderConnector hands its media session, with its constructor.
// It reads MediaRecorderConnector, which is out (its RecordingOptions, TrackConfig and the recorder q8_2's
// c/start are found nowhere). The Combiner side (Function<Object[], R> over a two-argument combiner, for
// MappedSource's combineLatest) stays there. The original imports and class header are kept below as they were.

import kotlin.jvm.internal.Intrinsics;
import android.view.Surface;

import app.support.DnMessages;
import com.belrorix.camerakit.internal.CameraLogger;

import java.io.Closeable;
import java.util.concurrent.TimeUnit;

public final class MediaRecorderOutput<T1, T2, R> implements IoFunction<Object[], R>, PlayerSurfaceListener {

    public final Object target;

    @Override
    public void start() {
        CameraLogger.INSTANCE.debug("MediaRecorderOutputConnector");
    }

    @Override
    public void stop() {
        CameraLogger.INSTANCE.debug("MediaRecorderOutputConnector");
    }

    @Override
    public void pause() {
        CameraLogger.INSTANCE.debug("MediaRecorderOutputConnector");
        MediaRecorderConnector mediaRecorderConnector = (MediaRecorderConnector) this.target;
        mediaRecorderConnector.elapsedTime = mediaRecorderConnector.frameSource.currentTime(TimeUnit.NANOSECONDS);
        ((MediaRecorderConnector) this.target).recorder.pause();
    }

    @Override
    public void release() {
        CameraLogger.INSTANCE.debug("MediaRecorderOutputConnector");
    }

    @Override
    public void reportEvent(long value, String videoMimeType, String detail) {
        Intrinsics.checkNotNullParameter(videoMimeType, "videoMimeType");
        CameraLogger.INSTANCE.debug("MediaRecorderOutputConnector");
    }

    @Override
    public void setSurface(Surface surface, boolean flag) {
        try {
            surface.toString();
            Intrinsics.checkNotNullParameter("MediaRecorderOutputConnector", "tag");

            MediaRecorderConnector mediaRecorderConnector = (MediaRecorderConnector) this.target;
            Closeable closeable = mediaRecorderConnector.closeable.get();
            if (closeable == null) {
                Closeable output = mediaRecorderConnector.processor.attachOutput(
                        new SurfaceOutput2(
                            surface,
                            mediaRecorderConnector.outputSink,
                            Integer.MIN_VALUE,
                            new ComponentTask(
                                mediaRecorderConnector)));
                // install the new output, closing whatever another caller attached meanwhile
                while (!mediaRecorderConnector.closeable.compareAndSet(null, output)) {
                    Closeable andSet = mediaRecorderConnector.closeable.getAndSet(null);
                    if (andSet == null) {
                        continue;
                    }
                    andSet.close();
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public void setMuted(boolean muted) {
        CameraLogger.INSTANCE.debug("MediaRecorderOutputConnector");
    }

    @Override
    public void setSource(ChannelStub channelStub) {
        channelStub.toString();
        Intrinsics.checkNotNullParameter("MediaRecorderOutputConnector", "tag");
        ((MediaRecorderConnector) this.target).close();
    }

    @Override
    public void setConfig(RecordingMetrics recordingMetrics) {
        Intrinsics.checkNotNullParameter(recordingMetrics, "recordingMetrics");
        CameraLogger logger = CameraLogger.INSTANCE;
        recordingMetrics.toString();
        logger.debug("MediaRecorderOutputConnector");
    }

    public MediaRecorderOutput(MediaRecorderConnector mediaRecorderConnector) {
        this.target = mediaRecorderConnector;
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
