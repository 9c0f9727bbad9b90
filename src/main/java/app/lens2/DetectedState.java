package app.lens2;

// Missing from the first commit: MultiFunctionMapper's apply2 default (a kind with no case of its own) maps a UnitValue to DetectedState.INSTANCE.
public final class DetectedState {
    public static final DetectedState INSTANCE = new DetectedState();

    private DetectedState() {
    }
}
