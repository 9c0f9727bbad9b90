/*
 * LensFactory2 that does nothing: its inputs go to an empty consumer and its outputs are an empty
 * observable. Each getter first reports the call to StreamProviderHooks.
 */
package app.lens2;

public final class NoOpProvider implements LensFactory2 {
    public static final NoOpProvider INSTANCE = new NoOpProvider();

    @Override
    public ValueConsumer<OpenEntryPoint> getInputs() {
        StreamProviderHooks.onInputs(this);
        return (ValueConsumer<OpenEntryPoint>) (ValueConsumer) Functions.EMPTY_CONSUMER;
    }

    @Override
    public Observable<AbstractCapture> getOutputs() {
        StreamProviderHooks.onOutputs(this);
        return (Observable<AbstractCapture>) (Observable) EmptyObservable3.EMPTY;
    }
}
