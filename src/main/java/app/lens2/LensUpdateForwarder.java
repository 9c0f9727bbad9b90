/*
 * Singleton that forwards each ConfigBase2 update to a delegate consumer and reports an empty
 * observable as its signal.
 */
package app.lens2;

public final class LensUpdateForwarder implements SignalHolder, ValueConsumer<ConfigBase2> {
    public static final LensUpdateForwarder INSTANCE = new LensUpdateForwarder();
    public final ValueConsumer<ConfigBase2> delegate;
    public static final Observable<PlaceholderBase> descriptor = (Observable<PlaceholderBase>) (Observable) EmptyObservable3.EMPTY;

    @Override
    public void accept(ConfigBase2 value) {
        ConfigBase2 update = (ConfigBase2) value;
        this.delegate.accept(update);
    }

    public LensUpdateForwarder() {
        LensStreams lensStreams = LensStreams.INSTANCE;
        // The delegate is LensStreams.EMPTY_STREAM cast to the consumer type, so accept passes
        // each update straight into it.
        this.delegate = (ValueConsumer<ConfigBase2>) (ValueConsumer) LensStreams.EMPTY_STREAM;
    }

    @Override
    public Observable<PlaceholderBase> getSignal() {
        return descriptor;
    }
}
