package app.lens2;

/**
 * The favorites status use case of the camera: takes the carousel's favorite actions
 * ({@link AddLensAction}, {@link RemoveLensAction}). Both sides default to none, as
 * {@link CodecUtils} gives them: inputs drop every action, outputs never emit.
 */
public interface LensUpdateSource extends Pipeline<ValueOptions, Object> {

    @Override
    default ValueConsumer<ValueOptions> getInputs() {
        return CodecUtils.emptyFlowable(this);
    }

    @Override
    default Observable<Object> getOutputs() {
        return CodecUtils.empty(this);
    }
}
