package app.lens2;

public interface FrameSink extends Pipeline {
    // Its implementors (OutputsSource, OutputsProvider2) only put values out: they take no inputs.
    @Override
    default ValueConsumer getInputs() {
        return EmptyValueConsumer.INSTANCE;
    }
}
