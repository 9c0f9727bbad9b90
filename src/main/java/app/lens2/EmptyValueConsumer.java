package app.lens2;

// Missing from the first commit: EmptySource2.getInputs returns EmptyValueConsumer.INSTANCE, the inputs
// of a source that takes none, so every value given to it is dropped.
@SuppressWarnings("rawtypes")
public final class EmptyValueConsumer implements ValueConsumer {
    public static final EmptyValueConsumer INSTANCE = new EmptyValueConsumer();

    private EmptyValueConsumer() {
    }

    @Override
    public void accept(Object value) {
    }
}
