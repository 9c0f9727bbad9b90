package app.lens2;

public interface LensEventListener2 extends Pipeline {
    // LensOutputsSource, its one implementor, only puts values out: it takes no inputs.
    @Override
    default ValueConsumer getInputs() {
        return EmptyValueConsumer.INSTANCE;
    }
}
