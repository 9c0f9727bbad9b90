/*
 * Wraps another LensCallback2, passing its inputs through unchanged and exposing its outputs as
 * transformed once, at construction, by H with the given scheduler.
 */
package app.lens2;

public final class ScopedViewModelSource implements LensCallback2 {
    public final ValueConsumer<SessionModuleBase> actionStream;
    public final Observable<ProcessorOutput> stateSource;

    public ScopedViewModelSource(LensCallback2 source, Scheduler scheduler) {
        this.stateSource = source.getOutputs().H(scheduler);
        this.actionStream = source.getInputs();
    }

    @Override
    public ValueConsumer<SessionModuleBase> getInputs() {
        return this.actionStream;
    }

    @Override
    public Observable<ProcessorOutput> getOutputs() {
        return this.stateSource;
    }
}
