package app.lens2;

public final class FrameStream implements FirebaseImpl {
    public final Relay<InputFrame> relay;
    public final Subject<OutputEvent> subjectRelay;
    public final ConsumerBase<InputFrame> frames;
    public final Observable<OutputEvent> results;

    public FrameStream() {
        Relay<InputFrame> s = new Subject<InputFrame>().C0();
        this.relay = s;
        this.subjectRelay = new Subject<>();
        this.frames = new RelayConsumer(s, 2);
        this.results = new DeferredErrorObservable<>(new LensTaskCallable(this), 1)
            .g(1)
            .E0()
            .Z(this.subjectRelay);
    }

    @Override
    public ConsumerBase<InputFrame> getInputs() {
        return this.frames;
    }

    @Override
    public Observable<OutputEvent> getOutputs() {
        return this.results;
    }
}
