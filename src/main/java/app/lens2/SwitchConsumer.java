package app.lens2;

import app.events.ValueEvent;
import app.lens2.ValueConsumer;
import app.location.LocationContract;

public final class SwitchConsumer implements ValueConsumer {
    public static final SwitchConsumer ERROR_HANDLER = new SwitchConsumer(0);
    public static final SwitchConsumer VALUE_HANDLER = new SwitchConsumer(1);
    public static final SwitchConsumer STATE_HANDLER = new SwitchConsumer(2);
    public static final SwitchConsumer DEFAULT_HANDLER = new SwitchConsumer(3);

    /**
     * Selects the expected type in accept: 0 is Throwable, 1 is ValueEvent, 2 and above are
     * LocationState.
     */
    public final int kind;

    public SwitchConsumer(int kind) {
        this.kind = kind;
    }

    // Only the value's type is checked; the value itself is ignored.
    @Override
    public final void accept(Object obj) {
        // A wrong type throws ClassCastException. A null value passes every case.
        switch (kind) {
            case 0: {
                Throwable error = (Throwable) obj;
                return;
            }
            case 1: {
                ValueEvent event = (ValueEvent) obj;
                return;
            }
            case 2: {
                LocationContract.Updates.LocationState state = (LocationContract.Updates.LocationState) obj;
                return;
            }
            default: {
                LocationContract.Updates.LocationState state = (LocationContract.Updates.LocationState) obj;
                return;
            }
        }
    }
}
