package app.lens2;

public final class EmptySource2 implements StreamSource {
    public static final EmptySource2 INSTANCE = new EmptySource2();

    @Override
    public ValueConsumer<k42> getInputs() {
        CodecUtils.onEmptyFlowable(this);
        return EmptyValueConsumer.INSTANCE;
    }

    @Override
    public hp2<CameraEventBase> getOutputs() {
        CodecUtils.onEmptyObservable(this);
        return (hp2<CameraEventBase>) (hp2) y71.u;
    }
}
