/*
 * A stateless singleton EventTransform. Both getters first report the call to StreamProviderHooks.
 * They then return shared empty objects: Functions.EMPTY_CONSUMER for inputs and
 * EmptyObservable3.EMPTY for outputs.
 */
package app.lens2;

public final class EmptyLensSource3 implements EventTransform {
    public static final EmptyLensSource3 INSTANCE = new EmptyLensSource3();

    public EmptyLensSource3() {
    }

    @Override
    public ValueConsumer<ParameterBase> getInputs() {
        StreamProviderHooks.onInputs(this);
        // The double cast through the raw ValueConsumer type lets one shared instance serve this
        // parameter type.
        return (ValueConsumer<ParameterBase>) (ValueConsumer) Functions.EMPTY_CONSUMER;
    }

    @Override
    public Observable<EmptyBase3> getOutputs() {
        StreamProviderHooks.onOutputs(this);
        return (Observable<EmptyBase3>) (Observable) EmptyObservable3.EMPTY;
    }
}
