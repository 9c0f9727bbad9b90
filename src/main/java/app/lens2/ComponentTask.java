package app.lens2;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import android.media.MediaCodec;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;


// Its kinds 0-2, 4, 5, 7, 10-18, 20-23 and 27-29, their constructors and createOutputs were moved,
// with their lines, to ComponentTaskCases.java (stays on build/excluded.txt): each needs classes that
// are out of the build or found nowhere (LensCoreDebugListener, coremapping, bindings, basics,
// facedetect, StopTimer ...). This file keeps kinds 3 and 26 (and 29, back; 9 and 25, the
// encoders' codecs, and 6, the caching interceptor's cache directory, back from the written
// EncoderCodecTask, VideoEncoderCodecTask and CacheDirInitializer); kinds 2, 11, 15
// and 23 have only their constructors here. Move a kind back with its constructor.
// Until then the Object constructor (kind 3) takes any argument: a caller whose kind was moved
// (LensHolder ...) compiles against it but would get kind 3, so bring such a caller in
// only together with its kind.
/**
 * One task type for many components: each constructor fixes kind and input together, and getValue2
 * switches on kind to build the matching value. The input is cast back to that constructor's
 * parameter type, so kind and input must always agree. No constructor sets kinds 8, 19 or 24.
 */
public final class ComponentTask extends ResourceBase
implements ValueSupplier4 {
    // Selects which component this task builds and how the input is interpreted.
    public final int kind;
    /**
     * Read only through a cast to the type the constructor for this kind took; a mismatched kind
     * throws ClassCastException.
     */
    public final Object input;

    public ComponentTask(Object value) {
        super(0);
        this.kind = 3;
        this.input = value;
    }

    public ComponentTask(AsyncAudioEncoder encoder) {
        super(0);
        this.kind = 9;
        this.input = encoder;
    }

    public ComponentTask(AsyncVideoEncoder encoder) {
        super(0);
        this.kind = 25;
        this.input = encoder;
    }

    public ComponentTask(CachingInterceptor player) {
        super(0);
        this.kind = 6;
        this.input = player;
    }

    public ComponentTask(LensCoreHolder lensCoreHolder) {
        super(0);
        this.kind = 29;
        this.input = lensCoreHolder;
    }

    public ComponentTask(OutputsProvider2 support2) {
        super(0);
        this.kind = 26;
        this.input = support2;
    }

    // Kind 2 (OutputsSource): only its constructor is back, so that OutputsSource gets kind 2 and not
    // kind 3; its createOutputs case stays in ComponentTaskCases.java (it maps through
    // app/camera/ui/ActionMapper kind 2, still out), so getValue2 throws for it until then.
    public ComponentTask(OutputsSource source) {
        super(0);
        this.kind = 2;
        this.input = source;
    }

    // Kind 11 (FeatureStore): only its constructor is back, so that FeatureStore gets kind 11 and not
    // kind 3; its getValue2 case stays in ComponentTaskCases.java (it reads fields FeatureStore lacks:
    // carouselEvents, lensStateProvider, cameraStates ...), so getValue2 throws for it until then.
    public ComponentTask(FeatureStore store) {
        super(0);
        this.kind = 11;
        this.input = store;
    }

    // Kind 23 (LensOutputsRepository): only its constructor is back; its getValue2 case stays in
    // ComponentTaskCases.java (it reads repository.events and mappers that are out), so it throws until then.
    public ComponentTask(LensOutputsRepository repository) {
        super(0);
        this.kind = 23;
        this.input = repository;
    }

    // Kind 14 (FeatureController): only its constructor is back; its getValue2 case stays in
    // ComponentTaskCases.java (it reads selections, events and states, which FeatureController lacks),
    // so it throws until then.
    public ComponentTask(FeatureController controller) {
        super(0);
        this.kind = 14;
        this.input = controller;
    }

    // Kind 15 (LifecycleBinder): only its constructor is back; its getValue2 case stays in
    // ComponentTaskCases.java (it reads binder.reports and ReportObservable, found nowhere), so it throws
    // until then.
    public ComponentTask(LifecycleBinder binder) {
        super(0);
        this.kind = 15;
        this.input = binder;
    }

    // Builds the shared output stream for the stream-based kinds.
    public Observable createOutputs() {
        switch (this.kind) {
            // The first commit read outputs, the lazy holder of this very stream, where the lens core
            // stream inputs is meant; ResultMappers.TO_PROVIDER_OUTPUT is LensFilterOperator kind 6,
            // the lens core's config events.
            case 26:
                return ((OutputsProvider2) this.input).inputs.x0(LensFilterOperator.KIND_6);
            // The other stream kinds were moved with their lines to ComponentTaskCases.java.
            default:
                throw new IllegalStateException("ComponentTask kind " + this.kind);
        }
    }

    /**
     * Snapshots the right and left lenses, custom actions and camera facing of state2 into a
     * stream holding that one value.
     */
    public static final Observable<UnselectedSnapshot> createWorker(LensState2 state2, com.belrorix.camerakit.internal.u2_2 u2_22) {
        UnselectedSnapshot worker = new UnselectedSnapshot(state2.rightLenses, state2.leftLenses, state2.customActions, state2.getCameraFacing(), u2_22);
        return new ScalarSingle<>(worker);
    }

   @Override
   public Object getValue2() {
        // Every Throwable, including checked ones, is rethrown unchanged
        // through sneakyThrow, so callers receive the original type without it being declared.
        try {
            // Shared by the encoder kinds 9 and 25.
            com.belrorix.camerakit.internal.o_2 encoderRole = com.belrorix.camerakit.internal.o_2.ENCODER;
            switch (this.kind) {
                case 3:
                    return this.input;
                case 9:
                    {
                        AsyncAudioEncoder encoder = (AsyncAudioEncoder) this.input;
                        MediaFormat format = encoder.encoderConfiguration.format;
                        String[] keys = MediaFormats.KEYS;
                        Intrinsics.checkNotNullParameter(format, "<this>");
                        String mime = format.getString("mime");
                        // Audio needs an audio/ MIME type plus sample-rate and channel-count keys;
                        // this is checked before any codec lease is taken.
                        boolean valid = mime != null && mime.startsWith("audio/")
                                && format.containsKey("sample-rate") && format.containsKey("channel-count");
                        if (!valid) {
                            String message = Intrinsics.stringPlus("Invalid audio format: ", format).toString();
                            throw new IllegalStateException(message);
                        }
                        CodecTracker tracker = encoder.getCodecLeasingEngine();
                        com.belrorix.camerakit.internal.a0_2 usage = com.belrorix.camerakit.internal.a0_2.TRANSCODING;
                        TraceTag traceTag = new TraceTag(encoder.getTitle());
                        com.belrorix.camerakit.internal.x2_2.a_2 codecType = com.belrorix.camerakit.internal.x2_2.a_2.AUDIO_ENCODER;
                        com.belrorix.camerakit.internal.x2_2 codecInfo = new com.belrorix.camerakit.internal.x2_2(codecType, 0, 0, 6, null);
                        CodecSession session = new CodecSession(usage, traceTag, codecInfo);
                        encoder.codecLease = ((DefaultCodecTracker) tracker).acquire(session);
                        MediaCodec codec = MediaCodec.createByCodecName(new MediaCodecList(MediaCodecList.REGULAR_CODECS).findEncoderForFormat(format));
                        Adapter codecAdapter = encoder.asyncMode ? new AsyncCodec(codec) : new SyncCodec(codec);
                        EncoderConfiguration config = encoder.encoderConfiguration;
                        FormatHolder formatHolder = new FormatHolder(format);
                        return new CodecEncoder(config, codecAdapter, encoderRole, formatHolder, 10000L, 0L, false);
                    }
                case 25:
                    {
                        AsyncVideoEncoder encoder = (AsyncVideoEncoder) this.input;
                        MediaFormat format = encoder.encoderConfiguration.format;
                        String[] keys = MediaFormats.KEYS;
                        Intrinsics.checkNotNullParameter(format, "<this>");
                        // Video needs a video format with width and height keys; this is checked
                        // before any codec lease is taken.
                        boolean valid = MediaFormats.isVideo(format) && format.containsKey("width") && format.containsKey("height");
                        if (!valid) {
                            String message = Intrinsics.stringPlus("Invalid video format: ", format).toString();
                            throw new IllegalStateException(message);
                        }
                        // Depends on the declaration order of the mode enum: 1 is TRANSCODING, 2
                        // PLAYING, 3 RECORDING, 4 THUMBNAIL_GENERATION, anything else UNKNOWN.
                        // Reordering that enum changes the usage reported.
                        int ordinal = encoder.encoderConfiguration.mode.ordinal();
                        com.belrorix.camerakit.internal.a0_2 usage = ordinal != 1
                                ? ordinal != 2
                                ? ordinal != 3
                                ? ordinal != 4 ? com.belrorix.camerakit.internal.a0_2.UNKNOWN
                                : com.belrorix.camerakit.internal.a0_2.THUMBNAIL_GENERATION
                                : com.belrorix.camerakit.internal.a0_2.RECORDING : com.belrorix.camerakit.internal.a0_2.PLAYING
                                : com.belrorix.camerakit.internal.a0_2.TRANSCODING;
                        CodecTracker tracker = encoder.getCodecLeasingEngine();
                        TraceTag traceTag = new TraceTag(encoder.getTitle());
                        com.belrorix.camerakit.internal.x2_2.a_2 codecType = com.belrorix.camerakit.internal.x2_2.a_2.VIDEO_ENCODER;
                        // Both keys were checked above, so these reads find values.
                        int width = format.getInteger("width");
                        int height = format.getInteger("height");
                        com.belrorix.camerakit.internal.x2_2 codecInfo = new com.belrorix.camerakit.internal.x2_2(codecType, width,
                                height);
                        CodecSession session = new CodecSession(usage, traceTag, codecInfo);
                        encoder.codecLease = ((DefaultCodecTracker) tracker).acquire(session);
                        MediaCodec codec = MediaCodec.createByCodecName(new MediaCodecList(MediaCodecList.REGULAR_CODECS).findEncoderForFormat(format));
                        Adapter codecAdapter = encoder.asyncMode ? new AsyncCodec(codec) : new SyncCodec(codec);
                        EncoderConfiguration config = encoder.encoderConfiguration;
                        FormatHolder formatHolder = new FormatHolder(format);
                        return new CodecEncoder(config, codecAdapter, encoderRole, formatHolder, 10000L, 0L, false);
                    }
                case 6:
                    {
                        // The directory lookup and creation below touch the disk, so this runs
                        // only off the main thread.
                        DiskCacheUtils.assertNotMainThread();
                        File file = ((CachingInterceptor) this.input).cacheDirProvider.getValue2();
                        // An existing directory is returned as is; mkdirs is tried only when it is
                        // absent, and its failure becomes an IOException.
                        if (!file.exists() && !file.mkdirs()) {
                            String message = "Failed to create cache directory in [" + file + "]";
                            throw new IOException(message);
                        }
                        return file;
                    }
                case 26:
                    return createOutputs();
                // Kind 29 (the first commit's default). The first commit swapped the two types here
                // (LensCoreHolder.lensCore is the LensCore; LensCoreFactory takes it and a kind), and its
                // LensCoreDebugListener is kotlin's Intrinsics.
                case 29:
                    {
                        LensCore factory = ((LensCoreHolder) this.input).lensCore;
                        LensCoreFactory lensCore = new LensCoreFactory(factory, 4);
                        kotlin.jvm.internal.Intrinsics.stringPlus("Created: ", lensCore);
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter("DefaultLensCore", "tag");
                        return lensCore;
                    }
            }
            // The other kinds were moved with their lines to ComponentTaskCases.java, so no other kind is built.
            throw new IllegalStateException("ComponentTask kind " + this.kind);
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to a type variable is erased, so the original exception is thrown as
        // is.
        throw (T) thrown;
    }


}
