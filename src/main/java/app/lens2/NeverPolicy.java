/*
 * Shared Completable whose subscribe only gives the observer EmptyDisposable.NEVER and never
 * signals completion or error.
 */
package app.lens2;

import com.belrorix.camerakit.internal.EmptyDisposable;

public final class NeverPolicy extends Completable {
    public static final Completable INSTANCE = new NeverPolicy();

    @Override
    public void subscribeActual(CompletionObserver completionObserver) {
        completionObserver.onSubscribe(EmptyDisposable.NEVER);
    }
}
