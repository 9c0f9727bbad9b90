package app.lens2;

/**
 * Forwards each value to target as a ViewEvent; a value of another type fails with
 * ClassCastException (moved out of SwitchingConsumer2, case 11, its only caller being
 * ActionStateHolder).
 */
public final class ActionEventConsumer implements ValueConsumer {
    public final Relay target;

    public ActionEventConsumer(Relay relay) {
        this.target = relay;
    }

    @Override
    public final void accept(Object obj) {
        this.target.onNext3((ViewEvent) obj);
        return;
    }
}
