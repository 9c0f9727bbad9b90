/*
 * Receives a RequestSubscription handle, the items, and an error or completion signal.
 */
package app.lens2;

public interface Observer4<T> {
    void onError(Throwable e);

    void onComplete();

    void onNext(T t);

    void onSubscribe(RequestSubscription<T> d);
}
