package app.lens2;

public interface FrameSink extends Pipeline {
    // OutputsSource, its one implementor, only puts values out: it takes no inputs.
    @Override
    default ValueConsumer getInputs() {
        return EmptyValueConsumer.INSTANCE;
    }
}
