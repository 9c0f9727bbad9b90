package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;

public final class AsyncAudioEncoder extends BaseVideoEncoder {
    public final ScopedKey mediaTransaction;
    public final boolean synchronous;
    public final FeaturePath logger;
    public final ValueHolder4 encoderLazy;

    public AsyncAudioEncoder(ScopedKey mediaTransaction, EncoderSettings settings, Handler handler, boolean synchronous) {
        super(mediaTransaction, settings, handler, NumberToLongMapper.INSTANCE);
        Intrinsics.checkNotNullParameter(mediaTransaction, "mediaTransaction");
        this.mediaTransaction = mediaTransaction;
        this.synchronous = synchronous;
        this.logger = MediaEngineModule.INSTANCE.pathFor("AsyncAudioEncoder");
        this.encoderLazy = com.belrorix.camerakit.internal.MediaUtils.lazy(new ComponentTask(this));
    }

    @Override
    public String getTitle() {
        return "AsyncAudioEncoder";
    }

    @Override
    public EncoderConfig createEncoderConfig() {
        return (EncoderConfig) this.encoderLazy.getValue();
    }
}
