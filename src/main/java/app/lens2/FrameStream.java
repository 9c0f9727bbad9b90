/*
 * Pairs an input consumer with an output stream. Values pushed to the inputs reach a serialized
 * relay. The outputs are built from a callable that is given this instance and end in a second
 * relay.
 */
package app.lens2;

import app.lens.tasks.LensTaskCallable;

public final class FrameStream implements LensMapping {
    public final Relay<ObservableBase2> relay;
    public final Relay<BaseComponent2> subjectRelay;
    public final ValueConsumer<ObservableBase2> frames;
    public final Observable<BaseComponent2> results;

    public FrameStream() {
        Relay<ObservableBase2> s = new Relay<ObservableBase2>().serialized();
        this.relay = s;
        this.subjectRelay = new Relay<>();
        // The consumer wraps the same serialized instance that is stored in relay, so getInputs
        // and relay point at one pipeline.
        this.frames = new SwitchingConsumer2(s, 2);
        // The callable receives this instance after relay, subjectRelay and frames are already
        // assigned, so those fields are set when it reads them.
        this.results = new DeferredErrorObservable<BaseComponent2>(new LensTaskCallable(this), 1)
            .g(1)
            .E0()
            .Z(this.subjectRelay);
    }

    @Override
    public ValueConsumer<ObservableBase2> getInputs() {
        return this.frames;
    }

    @Override
    public Observable<BaseComponent2> getOutputs() {
        return this.results;
    }
}
