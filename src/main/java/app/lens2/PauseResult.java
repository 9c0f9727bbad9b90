package app.lens2;

// Missing from the first commit: ConverterRegistry's PAUSE_EVENT_TO_BOOL (kind 3) maps any input to PauseResult.INSTANCE.
public final class PauseResult {
    public static final PauseResult INSTANCE = new PauseResult();

    private PauseResult() {
    }
}
