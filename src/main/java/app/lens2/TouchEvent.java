package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import com.looksery.sdk.LSCoreManagerWrapper;

/**
 * Core work item: hands the engine a tap at a normalized position (1 single tap, 0 double tap).
 */
public final class TouchEvent extends RenderableLambda implements ExtensionCallback {
    public final com.looksery.sdk.touch.TouchEvent event;

    public TouchEvent(float[] position, int type) {
        super(1);
        this.event = new com.looksery.sdk.touch.TouchEvent(position, type);
    }

    @Override
    public Object invoke(Object obj) {
        LSCoreManagerWrapper lsCoreManagerWrapper = (LSCoreManagerWrapper) obj;
        Intrinsics.checkNotNullParameter(lsCoreManagerWrapper, "");
        lsCoreManagerWrapper.processTouch(event);
        return UnitValue.INSTANCE;
    }
}
