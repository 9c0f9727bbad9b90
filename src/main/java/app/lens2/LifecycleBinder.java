/*
 * Creates a serialized relay of lens events, schedules a task on the lens core with this binder,
 * and builds a lazily initialised bridge from a component task.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MediaUtils;
import app.lens2.Relay;

public final class LifecycleBinder implements LifecycleHook {

    public final ValueHolder4 lazyBridge;
    public final Relay<LensEventBase2> subject;

    public LifecycleBinder(LensCore lensCore) {
        subject = new Relay<LensEventBase2>().serialized();
        lensCore.runOnCore(new LensTaskFunction(this));
        lazyBridge = MediaUtils.lazy(new ComponentTask(this));
    }
}
