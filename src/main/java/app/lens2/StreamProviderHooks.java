package app.lens2;

// Missing from the first commit; EmptyStreamProvider and NoOpProvider (their getInputs/getOutputs) need it.

/**
 * The default inputs and outputs of a {@link Pipeline} that declares none of its own: inputs take
 * nothing, outputs never emit.
 */
public final class StreamProviderHooks {

    private StreamProviderHooks() {
    }

    public static <I> ValueConsumer<I> onInputs(Pipeline<I, ?> pipeline) {
        return (ValueConsumer<I>) (ValueConsumer) Functions.EMPTY_CONSUMER;
    }

    public static <O> Observable<O> onOutputs(Pipeline<?, O> pipeline) {
        return (Observable<O>) (Observable) EmptyObservable3.EMPTY;
    }
}
