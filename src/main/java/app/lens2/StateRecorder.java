package app.lens2;

// MetricsImageProcessor's onNext for the lens core's state events: keeps the id of the lens that is on in latestState.
public final class StateRecorder implements ValueConsumer {
    /** 0 for an output's capture, 1 for a single-frame input's; both record the same way. */
    public final int kind;
    public final LazyValue2 latestState;

    public StateRecorder(LazyValue2 latestState, int kind) {
        this.latestState = latestState;
        this.kind = kind;
    }

    // As EventUnwrapper reads the events: an initiated lens changes nothing, a turned-on, loaded or
    // first-frame lens is the current one, and a turned-off lens or none leaves it unknown.
    @Override
    public void accept(Object obj) {
        AbstractComponent event = (AbstractComponent) obj;
        if (event instanceof InitiatedState) {
            return;
        }
        if (event instanceof TurnedOffState || event instanceof NoneLifecycle) {
            this.latestState.value = UnknownState.INSTANCE;
        } else if (event instanceof ActionBase2) {
            this.latestState.value = ((ActionBase2) event).actionId;
        }
    }
}
