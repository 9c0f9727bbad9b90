package app.lens2;

/**
 * Forwards each value to target as a StateUpdate; a value of another type fails with
 * ClassCastException (moved out of SwitchingConsumer2, case 0, its only caller being
 * SubjectProvider).
 */
public final class StateUpdateConsumer implements ValueConsumer {
    public final Relay target;

    public StateUpdateConsumer(Relay relay) {
        this.target = relay;
    }

    @Override
    public final void accept(Object obj) {
        this.target.onNext3((StateUpdate) obj);
        return;
    }
}
