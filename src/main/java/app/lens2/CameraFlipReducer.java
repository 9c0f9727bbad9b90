package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import com.belrorix.camerakit.internal.c_2;

public final class CameraFlipReducer extends RenderableLambda implements BinaryFunction {
    public static final CameraFlipReducer INSTANCE = new CameraFlipReducer();

    public CameraFlipReducer() {
        super(2);
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        CameraFlipEvent cameraFlipEvent = (CameraFlipEvent) obj;
        c_2 cameraFacing = (c_2) obj2;
        Intrinsics.checkNotNullParameter(cameraFlipEvent, "previousFlipEvent");
        Object unused = CameraFlipEvent.DEFAULT_ADAPTER;
        c_2 previousFacing = cameraFlipEvent.currentCameraFacing;
        Intrinsics.checkNotNullExpressionValue(cameraFacing, "arrivedCameraFacing");
        return new CameraFlipEvent(previousFacing, cameraFacing);
    }
}
