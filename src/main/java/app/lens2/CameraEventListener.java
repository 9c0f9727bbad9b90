package app.lens2;

public interface CameraEventListener extends Pipeline {
    // LensOutputs3, its one implementor, only puts values out: it takes no inputs.
    @Override
    default ValueConsumer getInputs() {
        return EmptyValueConsumer.INSTANCE;
    }
}
