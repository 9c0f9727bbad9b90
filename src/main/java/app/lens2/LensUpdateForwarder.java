package app.lens2;

public final class LensUpdateForwarder implements SignalHolder, ValueConsumer {
    public static final LensUpdateForwarder INSTANCE = new LensUpdateForwarder();
    public final ValueConsumer<LensUpdate> delegate;
    public static final Observable<PlaceholderBase> descriptor = (Observable<PlaceholderBase>) (Observable) EmptyObservable3.EMPTY;

    @Override
    public void accept(ConfigBase2 value) {
        LensUpdate update = (LensUpdate) value;
        this.delegate.accept(update);
    }

    public LensUpdateForwarder() {
        LensStreams lensStreams = LensStreams.EMPTY;
        this.delegate = (ValueConsumer<LensUpdate>) (ValueConsumer) LensStreams.EMPTY_STREAM;
    }

    @Override
    public Observable<PlaceholderBase> getSignal() {
        return descriptor;
    }
}
