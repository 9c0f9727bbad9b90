/*
 * Encoder subclass with a fixed title that supplies its codec encoder through a lazy holder. The
 * constructor stores the transaction and async flag, creates a tagged logger, and wraps a
 * ComponentTask bound to this instance in that holder. createEncoderConfig reads the holder and
 * casts the result on each call.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;

public final class AsyncAudioEncoder extends BaseVideoEncoder {
    public final ScopedKey mediaTransaction;
    public final boolean asyncMode;
    public final FeaturePath logger;
    public final ValueHolder4 encoderLazy;

    public AsyncAudioEncoder(ScopedKey mediaTransaction, EncoderConfiguration settings, Handler handler, boolean asyncMode) {
        super(mediaTransaction, settings, handler, NumberToLongMapper.INSTANCE);
        Intrinsics.checkNotNullParameter(mediaTransaction, "mediaTransaction");
        this.mediaTransaction = mediaTransaction;
        this.asyncMode = asyncMode;
        this.logger = MediaEngineModule.INSTANCE.newTagged("AsyncAudioEncoder");
        this.encoderLazy = com.belrorix.camerakit.internal.MediaUtils.lazy(new ComponentTask(this));
    }

    @Override
    public String getTitle() {
        return "AsyncAudioEncoder";
    }

    @Override
    public CodecEncoder createEncoderConfig() {
        // Every call reads the same holder, and the cast relies on the task producing a
        // CodecEncoder.
        return (CodecEncoder) this.encoderLazy.getValue();
    }
}
