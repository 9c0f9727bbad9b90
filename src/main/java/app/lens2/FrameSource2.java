/*
 * Takes AbstractNoOpCallback values through a serialized relay via EventForwarder. Outputs a
 * stream that merges a deferred source, built with DeferredTaskCallable, with values pushed into
 * frameRelay.
 */
package app.lens2;

public final class FrameSource2 implements ResponseConverter {
    public final Relay<AbstractNoOpCallback> frameSubject = new Relay<AbstractNoOpCallback>().serialized();
    public final Relay<BaseHolder> frameRelay = new Relay<>();
    public final ValueConsumer<AbstractNoOpCallback> frameStream = new EventForwarder(frameSubject, 8);
    public final Observable<BaseHolder> frameObservable;

    public FrameSource2() {
        DeferredTaskCallable callable = new DeferredTaskCallable(this);
        // replay(1).refCount() shares the deferred source and hands its latest value to later
        // subscribers while any remain subscribed.
        this.frameObservable = new DeferredErrorObservable<BaseHolder>(callable, 1).replay(1).refCount().mergeWith(frameRelay);
    }

    @Override
    public ValueConsumer<AbstractNoOpCallback> getInputs() {
        return this.frameStream;
    }

    @Override
    public Observable<BaseHolder> getOutputs() {
        return this.frameObservable;
    }
}
