package app.lens2;

// Moved out of SwitchConsumer.java (its kinds 1-3 with their handlers: accept's type checks of a ValueEvent
// and of a LocationContract.Updates.LocationState). Both types are found nowhere, and nothing uses these
// handlers. Kind 0 (ERROR_HANDLER) stays in SwitchConsumer.java. The original class header is kept below.
import app.events.ValueEvent;
import app.location.LocationContract;

public final class SwitchConsumer implements ValueConsumer {
    public static final SwitchConsumer VALUE_HANDLER = new SwitchConsumer(1);
    public static final SwitchConsumer STATE_HANDLER = new SwitchConsumer(2);
    public static final SwitchConsumer DEFAULT_HANDLER = new SwitchConsumer(3);

    public final int kind;

    public SwitchConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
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
