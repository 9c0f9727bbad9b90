package app.lens2;

import android.os.Handler;
import android.os.Looper;

import com.looksery.sdk.LSCoreManagerWrapper;
import com.belrorix.camerakit.internal.MediaUtils;

import java.util.concurrent.LinkedBlockingDeque;

/**
 * The lens core's engine state. The manager is made from the registry on the first thread that
 * reads handle; work enqueued before the core is attached waits in queue, and attach runs it on
 * the manager in order.
 */
public final class CoreState {
    public final LensCore lensCore;
    public final ComponentFactoryRegistry registry;
    public final boolean enabled;
    public final LinkedBlockingDeque<ExtensionCallback<? super LSCoreManagerWrapper, UnitValue>> queue = new LinkedBlockingDeque<>();
    public final ValueHolder4<CoreHandle> handle;
    public volatile boolean started;

    public CoreState(LensCore lensCore, ComponentFactoryRegistry registry, boolean enabled) {
        this.lensCore = lensCore;
        this.registry = registry;
        this.enabled = enabled;
        this.handle = MediaUtils.lazy(() -> {
            LSCoreManagerWrapper manager = (LSCoreManagerWrapper) registry.create(LSCoreManagerWrapper.class, lensCore);
            Looper looper = Looper.myLooper();
            return new CoreHandle(manager, looper == null ? null : new Handler(looper), Thread.currentThread().getId());
        });
    }

    // Marks the core started and runs the work queued so far on the manager.
    public static void attach(CoreState coreState, LSCoreManagerWrapper manager) {
        coreState.started = true;
        ExtensionCallback<? super LSCoreManagerWrapper, UnitValue> work;
        while ((work = coreState.queue.poll()) != null) {
            work.invoke(manager);
        }
    }

    // Later work waits in the queue again.
    public static void detach(CoreState coreState, LSCoreManagerWrapper manager) {
        coreState.started = false;
    }
}
