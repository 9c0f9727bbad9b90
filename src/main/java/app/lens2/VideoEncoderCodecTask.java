package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.media.MediaCodec;
import android.media.MediaCodecList;
import android.media.MediaFormat;

/**
 * Builds the video encoder's codec when its lazy is first read: checks the format, takes a codec
 * lease, makes the MediaCodec that the codec list names for the format and wraps it.
 */
public final class VideoEncoderCodecTask extends ResourceBase
implements ValueSupplier4 {
    // 25 video.
    public final int kind;
    public final Object input;

    public VideoEncoderCodecTask(AsyncVideoEncoder encoder) {
        super(0);
        this.kind = 25;
        this.input = encoder;
    }

   @Override
   public Object getValue2() {
        try {
            // Shared by the encoder kinds 9 and 25.
            com.belrorix.camerakit.internal.o_2 encoderRole = com.belrorix.camerakit.internal.o_2.ENCODER;
            switch (this.kind) {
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
                        CodecAdapter codecAdapter = encoder.asyncMode ? new AsyncCodec(codec) : new SyncCodec(codec);
                        EncoderConfiguration config = encoder.encoderConfiguration;
                        FormatHolder formatHolder = new FormatHolder(format);
                        return new CodecEncoder(config, codecAdapter, encoderRole, formatHolder, 10000L, 0L, false);
                    }
                default:
                    throw new IllegalStateException();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
