package app.lens2;

// Moved out of DeferredRemoval.java (stays on build/excluded.txt): its kind 2 (the (TrackingCallback) constructor and
// run()'s case 2). TrackingCallback is still out. In DeferredRemoval.java CleanupAction is read as Action (what
// RunnableConsumer, the RemovalAction of AdapterCases, runs on dispose) and ChangeListener as LensMenu (what
// LensMenuFactory.create makes; AdapterCases passes it as EmitterHandle). Kinds 1, 3 and 4 stay there.
// The original class header is kept below as it was.

public final class DeferredRemoval implements CleanupAction {
    public final int kind;
    public final Object target;
    public final Object listener;

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
                ((TrackingCallback) this.target).listeners.remove((ChangeListener) this.listener);
                return;
        }
    }

    public DeferredRemoval(TrackingCallback trackingCallback, ChangeListener listener) {
        this.kind = 2;
        this.target = trackingCallback;
        this.listener = listener;
    }
}
