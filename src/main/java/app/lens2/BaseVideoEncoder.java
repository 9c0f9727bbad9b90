/*
 * Adapts an asynchronous codec callback into streams for an encoder whose codec a subclass
 * supplies through createEncoderConfig. Each free input buffer is published on the video sink as a
 * CodecInputData item. Each output buffer becomes an EncodedOutput: real frames get their
 * presentation time rewritten by outputTimestampModifier, and codec-config buffers are released
 * without being forwarded. End of stream completes both sinks unless suppressCompletion was set,
 * and a codec error is pushed to both. The callback also updates the counters and
 * lastKeyFrameTimeUs, and asks for a sync frame whenever keyFrameIntervalMs has passed since the
 * last key frame.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;

import dispatch.ReleaseSteps;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BaseVideoEncoder implements ResultProvider<CodecInputData, EncodedOutput>, Labeled {
    public CodecLease codecLease;
    /**
     * Presentation time of the most recent key-frame output, taken after the timestamp rewrite; it
     * starts at 0, so the first interval is measured from time zero.
     */
    public long lastKeyFrameTimeUs;
    public int outputCallbackCount;
    public int inputBufferCount;
    public int outputFrameCount;
    public final ScopedKey mediaTransaction;
    public final EncoderConfiguration encoderConfiguration;
    public final Handler handler;
    public final ExtensionCallback<Long, Long> outputTimestampModifier;
    public final ValueHolder4 loggerDelegate;
    public final ValueHolder4 codecLeasingEngineDelegate;
    public final ValueHolder4 inputSinkDelegate;
    public final ValueHolder4 outputSinkDelegate;
    public final ValueHolder4 outputEventsDelegate;
    /**
     * Every output buffer, including config and end-of-stream buffers, is offered here after its
     * timestamp rewrite and before the flags are acted on.
     */
    public final MediaHelper recentOutputs;
    /**
     * Raw codec time of the first non-empty, non-config output; it is -1 until such a buffer
     * arrives and is not reset anywhere in this class.
     */
    public long firstOutputTimeUs;
    /**
     * One-shot switch: when true, the next end-of-stream buffer clears it and skips completing the
     * sinks.
     */
    public final AtomicBoolean suppressCompletion;

    @SuppressWarnings("unchecked")
    public BaseVideoEncoder(ScopedKey mediaTransaction, EncoderConfiguration encoderConfiguration, Handler handler, ExtensionCallback<? super Long, Long> outputTimestampModifier) {
        Intrinsics.checkNotNullParameter(mediaTransaction, "mediaTransaction");
        Intrinsics.checkNotNullParameter(encoderConfiguration, "encoderConfiguration");
        Intrinsics.checkNotNullParameter(handler, "handler");
        Intrinsics.checkNotNullParameter(outputTimestampModifier, "outputTimestampModifier");
        this.mediaTransaction = mediaTransaction;
        this.encoderConfiguration = encoderConfiguration;
        this.handler = handler;
        // The modifier is accepted as a consumer of any Long supertype and narrowed by an
        // unchecked cast; it is only ever invoked with a Long here.
        this.outputTimestampModifier = (ExtensionCallback<Long, Long>) outputTimestampModifier;
        // The logger, codec tracker and three relays are built lazily, so the first getter call is
        // what creates each one.
        this.loggerDelegate = com.belrorix.camerakit.internal.MediaUtils.lazy(new EncoderCallbacks(this, 2));
        this.codecLeasingEngineDelegate = com.belrorix.camerakit.internal.MediaUtils.lazy(() -> DefaultCodecTracker.INSTANCE);
        this.inputSinkDelegate = com.belrorix.camerakit.internal.MediaUtils.lazy(() -> new Relay<>());
        this.outputSinkDelegate = com.belrorix.camerakit.internal.MediaUtils.lazy(() -> new Relay<>());
        this.outputEventsDelegate = com.belrorix.camerakit.internal.MediaUtils.lazy(() -> new Relay<>());
        this.recentOutputs = new MediaHelper(5, 2);
        this.firstOutputTimeUs = -1L;
        this.suppressCompletion = new AtomicBoolean(false);
    }

    /**
     * Codec callback that reaches into the outer encoder's fields directly, so every method here
     * mutates shared encoder state.
     */
    public final class EncoderCallback extends MediaCodecCallback {
        public EncoderCallback() {
        }

        @Override
        public void onInputBufferAvailable(MediaCodec codec, int index) {
            Intrinsics.checkNotNullParameter(codec, "codec");
            BaseVideoEncoder baseVideoEncoder = BaseVideoEncoder.this;
            int i = baseVideoEncoder.inputBufferCount;
            // Only the very first input callback forces the lazy logger into existence; later ones
            // skip it.
            if (i == 0) {
                Objects.requireNonNull(baseVideoEncoder.getLogger());
            }
            BaseVideoEncoder baseVideoEncoder2 = BaseVideoEncoder.this;
            baseVideoEncoder2.inputBufferCount = i + 1;
            // Each item pairs the codec currently returned by createEncoderConfig with the buffer
            // index, and inputBufferCount is bumped before it is emitted.
            baseVideoEncoder2.getVideoSink().onNext(new ElementSignal<>(new CodecInputData(BaseVideoEncoder.this.createEncoderConfig(), index)));
        }

        @Override
        public void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
            Intrinsics.checkNotNullParameter(codec, "codec");
            BaseVideoEncoder baseVideoEncoder = BaseVideoEncoder.this;
            baseVideoEncoder.outputCallbackCount++;
            ((Relay) baseVideoEncoder.outputEventsDelegate.getValue()).onNext(UnitValue.INSTANCE);
            if (info.flags != 0) {
                Objects.requireNonNull(BaseVideoEncoder.this.getLogger());
            }
            // Built before the timestamp rewrite below, from the same BufferInfo object that is
            // then mutated.
            EncodedOutput encodedOutput = new EncodedOutput(BaseVideoEncoder.this.createEncoderConfig(), index, info);
            // Real frames (not codec config) get their timestamps remapped.
            if (info.size > 0 && (info.flags & 2) == 0) {
                BaseVideoEncoder baseVideoEncoder2 = BaseVideoEncoder.this;
                if (baseVideoEncoder2.firstOutputTimeUs == -1L) {
                    baseVideoEncoder2.firstOutputTimeUs = info.presentationTimeUs;
                }
                Objects.requireNonNull(baseVideoEncoder2.encoderConfiguration);
                // The result overwrites presentationTimeUs in place, so the key-frame check below
                // works on the remapped value.
                info.presentationTimeUs = ((Number) BaseVideoEncoder.this.outputTimestampModifier.invoke(info.presentationTimeUs)).longValue();
            }
            BaseVideoEncoder.this.recentOutputs.offerBounded(encodedOutput);
            int flags = info.flags;
            // End of stream.
            if ((flags & 4) != 0) {
                Objects.requireNonNull(BaseVideoEncoder.this.getLogger());
                releaseOutputBuffer(index);
                // getAndSet(false) both reads and clears the flag, so one suppression covers
                // exactly one end-of-stream buffer.
                if (!BaseVideoEncoder.this.suppressCompletion.getAndSet(false)) {
                    BaseVideoEncoder.this.getOutputSink().onComplete();
                    BaseVideoEncoder.this.getVideoSink().onComplete();
                    return;
                }
                return;
            }
            // Codec config buffers are released without being forwarded.
            if ((flags & 2) != 0) {
                // Only buffers without the config bit are counted in outputFrameCount and emitted;
                // those emitted buffers are not released here.
                releaseOutputBuffer(index);
            } else {
                BaseVideoEncoder baseVideoEncoder3 = BaseVideoEncoder.this;
                baseVideoEncoder3.outputFrameCount++;
                baseVideoEncoder3.getOutputSink().onNext(new ElementSignal<>(encodedOutput));
            }
            // Key frame: remember its time; otherwise request one once the interval has passed.
            if ((info.flags & 1) != 0) {
                BaseVideoEncoder.this.lastKeyFrameTimeUs = info.presentationTimeUs;
                return;
            }
            BaseVideoEncoder baseVideoEncoder4 = BaseVideoEncoder.this;
            long j = baseVideoEncoder4.encoderConfiguration.keyFrameIntervalMs;
            // Example: with keyFrameIntervalMs 2000 and the last key frame at 1,000,000 µs, a
            // frame at 2,500,000 µs is only 1,500,000 µs later, below 2,000,000, so nothing
            // happens, while a frame at 3,000,000 µs triggers a request. A value of -1 turns the
            // periodic request off.
            if (j == -1L || info.presentationTimeUs - baseVideoEncoder4.lastKeyFrameTimeUs < 1000L * j) {
                return;
            }
            baseVideoEncoder4.requestSyncFrame();
        }

        @Override
        public void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
            Intrinsics.checkNotNullParameter(codec, "codec");
            Intrinsics.checkNotNullParameter(format, "format");
            Objects.requireNonNull(BaseVideoEncoder.this.getLogger());
            BaseVideoEncoder.this.getOutputSink().onNext(new FormatChangeSignal<>(format));
        }

        @Override
        public void onError(MediaCodec codec, Exception e) {
            Intrinsics.checkNotNullParameter(codec, "codec");
            Intrinsics.checkNotNullParameter(e, "e");
            // Each sink receives the error followed by a completion call, output sink first.
            BaseVideoEncoder.this.getLogger().logError(e, EncoderErrorSupplier.INSTANCE);
            BaseVideoEncoder.this.getOutputSink().onError(e);
            BaseVideoEncoder.this.getOutputSink().onComplete();
            BaseVideoEncoder.this.getVideoSink().onError(e);
            BaseVideoEncoder.this.getVideoSink().onComplete();
        }

        /**
         * A failure reported by ReleaseSteps.firstFailure goes to the output sink as an error
         * instead of being thrown out of the codec callback.
         */
        public final void releaseOutputBuffer(int index) {
            Exception error = ReleaseSteps.firstFailure(new ReleaseTask2(BaseVideoEncoder.this, index));
            if (error != null) {
                BaseVideoEncoder.this.getOutputSink().onError(error);
            }
        }
    }

    public final MediaTransactionLogger getLogger() {
        return (MediaTransactionLogger) this.loggerDelegate.getValue();
    }

    /**
     * Resolves lazily to DefaultCodecTracker.INSTANCE; the null check runs before the cast.
     */
    public final CodecTracker getCodecLeasingEngine() {
        Object value = this.codecLeasingEngineDelegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-codecLeasingEngine>(...)");
        return (CodecTracker) value;
    }

    /**
     * Called on every input and output callback and on each sync-frame request, so it must return
     * the codec currently in use each time.
     */
    public abstract CodecEncoder createEncoderConfig();

    @SuppressWarnings({"rawtypes", "unchecked"})
    public Relay<AbstractHolder<CodecInputData>> getVideoSink() {
        return (Relay) this.inputSinkDelegate.getValue();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public Relay<AbstractHolder<EncodedOutput>> getOutputSink() {
        return (Relay) this.outputSinkDelegate.getValue();
    }

    @Override
    public Observable<AbstractHolder<EncodedOutput>> observeResults() {
        return getOutputSink();
    }

    /**
     * Sends a Bundle whose only entry is the request-sync key to the codec returned by
     * createEncoderConfig.
     */
    public final void requestSyncFrame() {
        Objects.requireNonNull(getLogger());
        Bundle bundle = new Bundle();
        bundle.putInt("request-sync", 0);
        createEncoderConfig().setParameters(bundle);
    }

    public final void release() {
        // The four steps are handed to ReleaseSteps.firstFailure together; any exception it
        // returns is rethrown unchecked, and null means no failure.
        Exception error = ReleaseSteps.firstFailure(new EncoderCallbacks(this, 3), new EncoderCallbacks(this, 4), new EncoderCallbacks(this, 5), new EncoderCallbacks(this, 6));
        if (error != null) {
            // sneakyThrow throws by itself; the throw keyword only tells the compiler that this
            // path ends.
            throw sneakyThrow(error);
        }
    }

    public Completable createEncoderSource() {
        return new RunnableObservable2(new EncoderCallbacks(this, 9));
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
