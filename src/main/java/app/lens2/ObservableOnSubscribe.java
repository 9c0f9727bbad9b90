package app.lens2;

/**
 * The body of a created source: called with an emitter for each observer that subscribes.
 */
public interface ObservableOnSubscribe<T> {
    void subscribe(ObservableEmitter<T> emitter) throws Exception;
}
