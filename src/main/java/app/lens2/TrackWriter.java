/*
 * Handles one encoder track's signals by building a TypeMismatchMessage from each signal and this
 * writer and running it straight away. The muxer is held in an AtomicReference, so it can be
 * replaced or cleared from any thread, and requireMuxer is the checked read of it.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MediaType2;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Writes one encoder's output, one track, into the muxer signal by signal (TypeMismatchMessage kind 17) and
 * passes every signal on to [signals].
 */
public final class TrackWriter implements ValueConsumer<AbstractHolder> {
    public final MediaType2 mediaType;
    public final AtomicReference<LensEventHandler> muxerRef;
    public final boolean measureWrites;
    public final ValueHolder4<LongArrayList> writeDurations = com.belrorix.camerakit.internal.MediaUtils.lazy(() -> new LongArrayList(16));
    public final Relay<AbstractHolder> signals = new Relay<>();
    public int processedCount;
    public boolean videoFormatAdded;
    public boolean audioFormatAdded;

    public TrackWriter(MediaType2 mediaType, LensEventHandler muxer, boolean measureWrites) {
        this.mediaType = mediaType;
        this.muxerRef = new AtomicReference<>(muxer);
        this.measureWrites = measureWrites;
    }

    /**
     * Fails with IllegalStateException naming the media type when the reference holds null,
     * whether the constructor got null or it was set to null later.
     */
    public static LensEventHandler requireMuxer(TrackWriter writer) {
        LensEventHandler muxer = writer.muxerRef.get();
        if (muxer == null) {
            throw new IllegalStateException("No muxer for the " + writer.mediaType + " track");
        }
        return muxer;
    }

    @Override
    public void accept(AbstractHolder signal) {
        // The result is dropped, and anything thrown, checked or not, reaches the caller
        // unchanged.
        new TypeMismatchMessage(signal, this).getValue2();
    }
}
