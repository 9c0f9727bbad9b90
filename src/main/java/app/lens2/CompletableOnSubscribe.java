package app.lens2;

/**
 * The body of a created Completable: called with an emitter for each observer that subscribes.
 */
public interface CompletableOnSubscribe {
    void onEvent(CompletionEmitter emitter) throws Exception;
}
