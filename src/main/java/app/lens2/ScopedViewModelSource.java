package app.lens2;

public final class ScopedViewModelSource implements ActionStateSource {
    public final ValueConsumer<SourceAction> actionStream;
    public final Observable<SourceState> stateSource;

    public ScopedViewModelSource(ActionStateSource source, Scheduler scheduler) {
        this.stateSource = source.getOutputs().H(scheduler);
        this.actionStream = source.getInputs();
    }

    @Override
    public ValueConsumer<SourceAction> getInputs() {
        return this.actionStream;
    }

    @Override
    public Observable<SourceState> getOutputs() {
        return this.stateSource;
    }
}
