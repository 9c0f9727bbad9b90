package app.lens2;

// Missing from the first commit: AttachAppearanceMapper wraps NoopTask.INSTANCE in Hide/ShowControlEvent (a CastChecker
// control) and PipelineStep2's step 8 matches a control event whose snapshot is it.
public final class NoopTask extends CastChecker {
    public static final NoopTask INSTANCE = new NoopTask();

    private NoopTask() {
    }
}
