/*
 * Observer for the single inner source of a FlatMapMaybeSubscriber. It stores a received value and
 * asks the parent to drain. On completion or error it clears itself from the parent's inner slot
 * before draining.
 */
package app.lens2;

import java.util.concurrent.atomic.AtomicReference;
import app.support.RxUtilsKt;

public final class InnerResultObserver<R> extends AtomicReference<Disposable> implements Observer<R> {
    public final FlatMapMaybeSubscriber<?, R> parent;
    public volatile R value;

    public InnerResultObserver(FlatMapMaybeSubscriber<?, R> parent) {
        this.parent = parent;
    }

    @Override
    public void onComplete() {
        FlatMapMaybeSubscriber<?, R> subscriber = this.parent;
        // The compareAndSet succeeds only while this observer is still the current inner one, so a
        // replaced observer does not trigger a drain.
        if(subscriber.inner.compareAndSet(this, null)) {
            subscriber.drain();
        }
    }

    @Override
    public void onError(Throwable error) {
        FlatMapMaybeSubscriber<?, R> subscriber = this.parent;
        // Errors from an observer that was already replaced, or errors the parent's error holder
        // won't accept, are reported as undeliverable instead.
        if(subscriber.inner.compareAndSet(this, null) && ExceptionHelper.addThrowable(subscriber.errors, error)) {
            // Without delayErrors, the first error cancels upstream and the inner source before
            // the drain runs.
            if(!subscriber.delayErrors) {
                subscriber.upstream.cancel();
                subscriber.disposeInner();
            }
            subscriber.drain();
        }
        else {
            RxUtilsKt.reportUndeliverable(error);
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        com.belrorix.camerakit.internal.DisposableHelper.setOnce(this, disposable);
    }

    @Override
    public void onNext(R value) {
        this.value = value;
        this.parent.drain();
    }
}
