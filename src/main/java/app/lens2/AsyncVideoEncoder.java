/*
 * Video encoder variant whose codec encoder comes from a holder built by MediaUtils.lazy around a
 * ComponentTask for this instance. The constructor stores the transaction, async flag and input
 * surface, then creates a logger tagged with the title, and createEncoderConfig returns the
 * holder's value.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;
import android.view.Surface;

public final class AsyncVideoEncoder extends BaseVideoEncoder {
    public Surface inputSurface;
    public final FeaturePath logger2;
    public final ScopedKey mediaTransaction2;
    public final ValueHolder4 outputLazy;
    public SurfaceOutput surfaceOutput;
    public final boolean asyncMode;

    public AsyncVideoEncoder(ScopedKey scopedKey, EncoderConfiguration encoderConfiguration, Handler handler, boolean z, Surface surface, ExtensionCallback extensionCallback) {
        super(scopedKey, encoderConfiguration, handler, extensionCallback);
        Intrinsics.checkNotNullParameter(scopedKey, "mediaTransaction");
        Intrinsics.checkNotNullParameter(encoderConfiguration, "encoderConfiguration");
        this.mediaTransaction2 = scopedKey;
        this.asyncMode = z;
        this.inputSurface = surface;
        // getTitle is called during construction, so the logger tag is the fixed string returned
        // below.
        this.logger2 = MediaEngineModule.INSTANCE.newTagged(getTitle());
        this.outputLazy = com.belrorix.camerakit.internal.MediaUtils.lazy(new ComponentTask(this));
    }

    @Override
    public CodecEncoder createEncoderConfig() {
        // Returns the holder's value cast to CodecEncoder; a value of another type fails here with
        // ClassCastException.
        return (CodecEncoder) this.outputLazy.getValue();
    }

    @Override
    public String getTitle() {
        return "AsyncVideoEncoder";
    }
}
