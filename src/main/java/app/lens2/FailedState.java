package app.lens2;

// Missing from the first commit: DispatchFunction2's ERROR_TO_STATE (kind 2) maps any error to FailedState.INSTANCE.
public final class FailedState {
    public static final FailedState INSTANCE = new FailedState();

    private FailedState() {
    }
}
