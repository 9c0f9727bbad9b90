package app.lens2;

// Moved out of MultiModeSource.java (stays on build/excluded.txt): its kind 2 (the repeat-until
// branch) and the constructor that makes it, which need RetryingSubscriber (excluded: RequestArbiter,
// RetryState and CallbackAdapter.target are found nowhere) and SerialSlot (found nowhere).
// MultiModeSource keeps kinds 0 and 1; nothing in the tree makes a MultiModeSource.
public final class MultiModeSourceMoved<T> {
    public int kind;
    public Object source2;
    public Subscribable<T> source;

    public void subscribeActual(Subscriber2 subscriber2) {
        switch (this.kind) {
            default:
                SerialSlot slot = new SerialSlot(false);
                subscriber2.onSubscribe(slot);
                // Kind 2 needs a CallbackAdapter in source2. The other constructor takes any kind,
                // so that constructor with kind 2 fails this cast.
                new RetryingSubscriber(subscriber2, (CallbackAdapter) this.source2, slot, this.source).drain();
                return;
        }
    }

    public MultiModeSourceMoved(Defaults defaults, CallbackAdapter callbackAdapter) {
        super(defaults);
        this.kind = 2;
        this.source2 = callbackAdapter;
    }
}
