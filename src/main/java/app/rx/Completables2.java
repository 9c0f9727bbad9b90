// Missing from the first commit; LensActionFunction's kinds 1 and 2 (LensesProcessorImpl's
// connectInput/connectOutput) turn a processor connection into a stream with it.
package app.rx;

import app.lens2.Disposable;
import app.lens2.Observable;
import app.lens2.ObservableOnSubscribe;
import app.lens2.ResultCallable;
import app.lens2.SafeSubscriber;
import app.lens2.SourceObservable2;

import com.belrorix.camerakit.internal.DisposableHelper;

/** Streams that only hold a resource open: they emit nothing and never complete on their own. */
public final class Completables2 {
    private Completables2() {
    }

    /**
     * For each subscriber, calls the opener and keeps what it returns as the subscription's resource,
     * so disposing the subscription disposes it. An error thrown by the opener reaches the subscriber.
     */
    public static <T> Observable<T> fromCallable(ResultCallable<? extends Disposable> opener) {
        return new SourceObservable2<>((ObservableOnSubscribe<T>) emitter ->
                DisposableHelper.set((SafeSubscriber<T>) emitter, opener.call()));
    }
}
