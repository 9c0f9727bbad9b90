package app.lens2;

public final class DeferredRemoval implements CleanupAction {
    public final int kind;
    public final Object target;
    public final Object listener;

    public DeferredRemoval(Logger2 logger, ChangeListener listener) {
        this.kind = 1;
        this.target = logger;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                ((Logger2) this.target).listeners.remove((ChangeListener) this.listener);
                return;
            case 2:
                ((TrackingCallback) this.target).listeners.remove((ChangeListener) this.listener);
                return;
            case 3:
                ((ListenerRegistry) this.target).listeners.remove((ChangeListener) this.listener);
                return;
            default:
                ((ImageProcessorOperation) this.target).listeners.remove((ChangeListener) this.listener);
                return;
        }
    }

    public DeferredRemoval(TrackingCallback trackingCallback, ChangeListener listener) {
        this.kind = 2;
        this.target = trackingCallback;
        this.listener = listener;
    }

    public DeferredRemoval(ListenerRegistry registry, ChangeListener listener) {
        this.kind = 3;
        this.target = registry;
        this.listener = listener;
    }

    public DeferredRemoval(ImageProcessorOperation imageProcessorOperation, ChangeListener listener) {
        this.kind = 4;
        this.target = imageProcessorOperation;
        this.listener = listener;
    }
}
