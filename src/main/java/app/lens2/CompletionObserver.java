/*
 * Callbacks for the subscription, completion or error of a source that emits no values.
 */
package app.lens2;

public interface CompletionObserver {

    void onSubscribe(Disposable d);

    void onComplete();

    void onError(Throwable e);

}
