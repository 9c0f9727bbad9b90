package app.lens2;

/**
 * Source that pushes values to an emitter.
 *
 * @param <T> result type
 */
public interface Source<T> {

    /**
     * Called with the emitter that receives this source's values.
     *
     * @param emitter the emitter
     */
    void emit(SingleEmitter<T> emitter);
}
