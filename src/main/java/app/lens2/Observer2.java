/*
 * Observer with next, error and completion callbacks plus a subscribe hook.
 */
package app.lens2;

public interface Observer2<T> {
    void onNext(T item);

    void onError(Throwable th);

    void onComplete();

    void subscribe(PublishSubscriber<T> obs);
}
