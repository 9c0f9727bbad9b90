package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.LinkedBlockingDeque;

/**
 * Takes work that waits for the core off the core's queue (moved out of DispatchTask3, case 12).
 */
public final class QueuedWorkRemoval implements Runnable {
    public final Object target;
    public final Object argument;

    public QueuedWorkRemoval(CoreState target, ExtensionCallback argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        CoreState workQueue = (CoreState) this.target;
        ExtensionCallback extensionCallback = (ExtensionCallback) this.argument;
        Intrinsics.checkNotNull(workQueue, "this$0");
        Intrinsics.checkNotNull(extensionCallback, "$work");
        ((LinkedBlockingDeque) workQueue.queue).remove(extensionCallback);
    }
}
