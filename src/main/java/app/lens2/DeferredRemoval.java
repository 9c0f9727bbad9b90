/*
 * Deferred undo for a registration. The chosen constructor records a kind, a target and the item
 * to remove, and run() casts the target back by kind and removes the item. Kind 0 removes a
 * Runnable from a CoreHandle's handler. Kinds 1 and 3 remove a LensMenu listener from a Logger2 or
 * ListenerRegistry list. Kind 4 reaches the default branch for an ImageProcessorOperation.
 */
package app.lens2;

public final class DeferredRemoval implements Action {
    public final int kind;
    public final Object target;
    public final Object listener;

    public DeferredRemoval(Logger2 logger, LensMenu listener) {
        this.kind = 1;
        this.target = logger;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((CoreHandle) this.target).handler.removeCallbacks((Runnable) this.listener);
                return;
            case 1:
                ((Logger2) this.target).listeners.remove((LensMenu) this.listener);
                return;
            case 3:
                ((ListenerRegistry) this.target).listeners.remove((LensMenu) this.listener);
                return;
            // Every kind without its own case lands here and is cast to ImageProcessorOperation.
            default:
                ((ImageProcessorOperation) this.target).listeners.remove((LensMenu) this.listener);
                return;
        }
    }

    // The (TrackingCallback) constructor of kind 2 was moved to DeferredRemovalCases.java with its run() case.

    public DeferredRemoval(ListenerRegistry registry, LensMenu listener) {
        this.kind = 3;
        this.target = registry;
        this.listener = listener;
    }

    public DeferredRemoval(ImageProcessorOperation imageProcessorOperation, LensMenu listener) {
        this.kind = 4;
        this.target = imageProcessorOperation;
        this.listener = listener;
    }

    public DeferredRemoval(CoreHandle dispatcher, Runnable runnable) {
        this.kind = 0;
        this.target = dispatcher;
        this.listener = runnable;
    }
}
