package app.lens2;

import com.belrorix.camerakit.internal.c1_2;
import app.lens2.nd_2;

public final class LifecycleBinder implements LifecycleHook {

    public final ValueHolder4 lazyBridge;
    public final nd_2<LensEventBase2> subject;

    public LifecycleBinder(LensCore lensCore) {
        // The subject is built before this is passed to the core task, so that task sees a
        // non-null subject.
        subject = new RelayBuilder<LensEventBase2>().build();
        lensCore.runOnCore(new LensTaskFunction(this));
        lazyBridge = c1_2.k(new ComponentTask(this));
    }
}
