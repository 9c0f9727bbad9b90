package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import com.looksery.sdk.LSCoreManagerWrapper;

/**
 * Core work item: hands the engine a tap at a normalized position (1 single tap, 0 double tap), or
 * the touches of a motion event.
 */
public final class TouchEvent extends RenderableLambda implements ExtensionCallback {
    public final com.looksery.sdk.touch.TouchEvent event;

    public TouchEvent(float[] position, int type) {
        super(1);
        this.event = new com.looksery.sdk.touch.TouchEvent(position, type);
    }

    /** The touches of one motion event, as the touch pipeline made them. */
    public TouchEvent(com.looksery.sdk.touch.TouchEvent touchEvent) {
        super(1);
        this.event = touchEvent;
    }

    @Override
    public Object invoke(Object obj) {
        LSCoreManagerWrapper lsCoreManagerWrapper = (LSCoreManagerWrapper) obj;
        Intrinsics.checkNotNullParameter(lsCoreManagerWrapper, "");
        lsCoreManagerWrapper.processTouch(event);
        return UnitValue.INSTANCE;
    }
}
