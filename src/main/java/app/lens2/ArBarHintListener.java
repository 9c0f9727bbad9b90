package app.lens2;

public interface ArBarHintListener extends Pipeline {
    // OutputsProvider5, its one implementor, only puts values out: it takes no inputs.
    @Override
    default ValueConsumer getInputs() {
        return EmptyValueConsumer.INSTANCE;
    }
}
