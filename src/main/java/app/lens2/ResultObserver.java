/*
 * Callback with one method for a successful value and one for a failure.
 */
package app.lens2;

public interface ResultObserver<T> {
    void onSuccess(T p0);

    void onError(Throwable p0);
}
