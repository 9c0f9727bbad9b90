package app.lens2;

public final class EmptyLensSource3 implements EventTransform {
    public static final EmptyLensSource3 INSTANCE = new EmptyLensSource3();

    public EmptyLensSource3() {
    }

    @Override
    public ValueConsumer<ParameterBase> getInputs() {
        TransformChecks.checkInputs(this);
        return DefaultParameterConsumer.INSTANCE;
    }

    @Override
    public Observable<EmptyBase3> getOutputs() {
        TransformChecks.checkOutputs(this);
        return (Observable<EmptyBase3>) (EventStream) EmptyEventStream.INSTANCE;
    }
}
