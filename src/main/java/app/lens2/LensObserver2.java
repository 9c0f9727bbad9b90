/*
 * Callbacks for one stream: its disposable handle, each value, an error, and completion.
 */
package app.lens2;

public interface LensObserver2<T> {
    void onComplete();

    void onNext(T value);

    void onError(Throwable th);


    void onSubscribe(Disposable disposable);
}
