/*
 * Exposes the session as a Completable and readiness as a Boolean stream.
 */
package app.lens2;

public interface StateSource {
    Completable getSession();

    Observable<Boolean> observeReady();
}
