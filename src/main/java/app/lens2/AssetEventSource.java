package app.lens2;

public final class AssetEventSource implements FrameProcessor {
    public final Relay<FrameEvent> subject = new Relay<>();
    public final ValueConsumer<FrameEvent> events = new ConsumerAdapter(this.subject, 11);
    public final Observable<FrameState> state = new DeferredErrorObservable<>(new DeferredTaskCallable(this), 1).withCapacity(1).buildShared();

    @Override
    public ValueConsumer<FrameEvent> getInputs() {
        return events;
    }

    @Override
    public Observable<FrameState> getOutputs() {
        return state;
    }
}
