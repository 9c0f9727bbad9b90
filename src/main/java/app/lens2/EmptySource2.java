/*
 * Stateless singleton LensFunction2 whose inputs are the shared EmptyValueConsumer and whose
 * outputs are a fixed shared Observable; each getter first reports itself to a CodecUtils hook.
 */
package app.lens2;

public final class EmptySource2 implements LensFunction2 {
    public static final EmptySource2 INSTANCE = new EmptySource2();

    @Override
    public ValueConsumer<k42> getInputs() {
        CodecUtils.onEmptyFlowable(this);
        return EmptyValueConsumer.INSTANCE;
    }

    @Override
    public Observable<CameraEventBase> getOutputs() {
        CodecUtils.onEmptyObservable(this);
        return (Observable<CameraEventBase>) (Observable) y71.u;
    }
}
