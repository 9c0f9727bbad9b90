package app.lens2;

/**
 * The body of a created one-value source (MaybeSourceWrapper kind 0): called with an emitter for
 * each observer that subscribes. The first commit names the method restore, after its one known
 * implementation (ResourceResolver2, still excluded).
 */
public interface MaybeOnSubscribe<T> {
    void restore(ObserverDisposable<T> emitter) throws Exception;
}
