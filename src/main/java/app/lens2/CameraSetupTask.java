package app.lens2;

import android.content.Context;

import com.looksery.sdk.ArCoreWrapper;

/**
 * Mode 0 builds an ArCoreWrapper for a Context (stopping a recorder, the other mode, is
 * RecorderStopTask). useFrontCamera is passed through.
 */
public final class CameraSetupTask extends RenderableLambda implements ValueSupplier4 {
    public final int mode;
    public final Object target;
    public final boolean useFrontCamera;

    public CameraSetupTask(Context context, boolean z) {
        super(0);
        this.mode = 0;
        this.target = context;
        this.useFrontCamera = z;
    }

    @Override
    public Object getValue2() {
        // The front camera requests only the FRONT_CAMERA feature; otherwise the feature
        // set is empty.
        return new ArCoreWrapper((Context) this.target,
                this.useFrontCamera ? kotlin.collections.SetsKt.setOf(ArCoreWrapper.SessionFeature.FRONT_CAMERA) : kotlin.collections.EmptySet.INSTANCE);
    }
}
