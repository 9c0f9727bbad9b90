package app.lens2;

import app.lens2.ValueConsumer;

public final class SwitchConsumer implements ValueConsumer {
    public static final SwitchConsumer ERROR_HANDLER = new SwitchConsumer(0);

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
            // Kinds 1-3 (a ValueEvent, a LocationState) were moved with their lines and their handlers to SwitchConsumerCases.java.
        }
    }
}
