package app.lens2;

import app.state.StateBase;

public final class DeactivatedState extends StateBase {
    public static final DeactivatedState INSTANCE;

    static {
        DeactivatedState deactivatedState = new DeactivatedState();
        INSTANCE = deactivatedState;
    }

    public DeactivatedState() {
        super(6);
    }

    @Override
    public String toString() {
        return "Deactivated";
    }
}
