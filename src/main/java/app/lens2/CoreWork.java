package app.lens2;

import com.looksery.sdk.LSCoreManagerWrapper;

/**
 * Work posted to the core thread's handler: runs on the manager of the handle it was posted with.
 */
public final class CoreWork implements Runnable {
    public final CoreHandle coreHandle;
    public final ExtensionCallback<? super LSCoreManagerWrapper, UnitValue> work;

    public CoreWork(CoreHandle coreHandle, ExtensionCallback<? super LSCoreManagerWrapper, UnitValue> work) {
        this.coreHandle = coreHandle;
        this.work = work;
    }

    @Override
    public void run() {
        this.work.invoke(this.coreHandle.manager);
    }
}
