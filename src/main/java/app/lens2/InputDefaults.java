package app.lens2;

// Missing from the first commit: ObserveStateSingleton.getInputs returns InputDefaults.EMPTY after
// CodecUtils.emptyFlowable, the inputs of a source that takes none: every value given is dropped.
public final class InputDefaults {
    @SuppressWarnings("rawtypes")
    public static final ValueConsumer EMPTY = EmptyValueConsumer.INSTANCE;

    private InputDefaults() {
    }
}
