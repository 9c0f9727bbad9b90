/*
 * Frame processor whose inputs feed a Relay through an EventForwarder and whose outputs come from
 * a deferred DeferredTaskCallable.
 */
package app.lens2;

public final class AssetEventSource implements FrameProcessor {
    public final Relay<FrameInput> subject = new Relay<>();
    public final ValueConsumer<FrameInput> events = new EventForwarder(this.subject, 11);
    /**
     * replay(1).refCount() shares one upstream among subscribers and replays the latest output to
     * each newcomer.
     */
    public final Observable<FrameOutput> state = new DeferredErrorObservable<FrameOutput>(new DeferredTaskCallable(this), 1).replay(1).refCount();

    @Override
    public ValueConsumer<FrameInput> getInputs() {
        return events;
    }

    @Override
    public Observable<FrameOutput> getOutputs() {
        return state;
    }
}
