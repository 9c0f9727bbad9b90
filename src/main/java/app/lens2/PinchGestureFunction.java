/*
 * Callback that forwards one pinch to an LSCoreManagerWrapper. The constructor captures the
 * gesture's scale and a points array, and invoke passes them with a code chosen by mode, then
 * returns UnitValue.INSTANCE.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import com.looksery.sdk.LSCoreManagerWrapper;

public final class PinchGestureFunction extends RenderableLambda implements
        ExtensionCallback {
    public final int mode;

    public final PinchScaleListener gestureData;
    public final float[] points;
    public final float scale;

    public PinchGestureFunction(PinchScaleListener gestureData,  float[] points, int mode) {
        super(1);
        this.mode = mode;
        this.gestureData = gestureData;
        this.points = points;
        // scale is copied once here, so later changes to gestureData.scale do not reach invoke.
        this.scale = gestureData.scale;
    }

    @Override
    public Object invoke(Object obj) {
        // Mode 0 sends 2, mode 1 sends 1 and every other mode sends 0 as the first
        // processPinchGesture argument. Only points[0] and points[1] are read, so the array needs
        // at least two entries.
        switch (this.mode) {
            case 0: {
                LSCoreManagerWrapper lsCoreManagerWrapper = (LSCoreManagerWrapper) obj;
                Intrinsics.checkNotNullParameter(lsCoreManagerWrapper, "");
                lsCoreManagerWrapper.processPinchGesture(2, scale, points[0], points[1]);
                return UnitValue.INSTANCE;
            }
            case 1: {
                LSCoreManagerWrapper lsCoreManagerWrapper = (LSCoreManagerWrapper) obj;
                Intrinsics.checkNotNullParameter(lsCoreManagerWrapper, "");
                lsCoreManagerWrapper.processPinchGesture(1, scale, points[0], points[1]);
                return UnitValue.INSTANCE;
            }
            default: {
                LSCoreManagerWrapper lsCoreManagerWrapper = (LSCoreManagerWrapper) obj;
                Intrinsics.checkNotNullParameter(lsCoreManagerWrapper,"");
                lsCoreManagerWrapper.processPinchGesture(0, scale, points[0], points[1]);
                return UnitValue.INSTANCE;

            }
        }
    }


}
