package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.media.MediaCodec;
import android.media.MediaCodecList;
import android.media.MediaFormat;

/**
 * Builds an encoder's codec when its lazy is first read: checks the format, takes a codec lease,
 * makes the MediaCodec that the codec list names for the format and wraps it.
 */
public final class EncoderCodecTask extends ResourceBase
implements ValueSupplier4 {
    // 9 audio (VideoEncoderCodecTask builds the video encoder's codec).
    public final int kind;
    public final Object input;

    public EncoderCodecTask(AsyncAudioEncoder encoder) {
        super(0);
        this.kind = 9;
        this.input = encoder;
    }

   @Override
   public Object getValue2() {
        try {
            // Shared by the encoder kinds 9 and 25.
            com.belrorix.camerakit.internal.o_2 encoderRole = com.belrorix.camerakit.internal.o_2.ENCODER;
            switch (this.kind) {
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
