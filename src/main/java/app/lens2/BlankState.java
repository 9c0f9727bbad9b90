package app.lens2;

// Missing from the first commit: DispatchFunction2's BOOLEAN_TO_FLOW (kind 15) emits BlankState.INSTANCE once for any flag.
public final class BlankState {
    public static final BlankState INSTANCE = new BlankState();

    private BlankState() {
    }
}
