/*
 * Callback contract for a stream: a subscription handle, each item, an error and completion.
 */
package app.lens2;

public interface Observer<T> {
    void onComplete();

    void onError(Throwable e);

    void onNext(T t);

    void onSubscribe(Disposable d);
}
