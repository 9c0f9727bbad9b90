/*
 * Inner observer for a switch-map parent. It keeps its latest value for the parent to drain and
 * routes its error into the parent's error state.
 */
package app.lens2;

import app.support.RxUtilsKt;

import java.util.concurrent.atomic.AtomicReference;

public final class ValueObserver2<R> extends AtomicReference<Disposable> implements LensObserver2<R> {

    public final SwitchMapSingleSubscriber2<?, R> parent;

    public volatile R value;

    public ValueObserver2(SwitchMapSingleSubscriber2<?, R> parent) {
        this.parent = parent;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The AtomicReference itself holds the subscription, which setOnce sets at most once.
        com.belrorix.camerakit.internal.DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onNext(R value) {
        this.value = value;
        parent.drain();
    }

    /** The value alone counts; the source's completion after it changes nothing. */
    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        SwitchMapSingleSubscriber2<?, R> p = parent;
        // Only the current inner may report. If another inner has replaced this one, or the error
        // cannot be added, the error is reported as undeliverable instead.
        if (p.inner.compareAndSet(this, null)
                && ExceptionHelper.addThrowable(p.errors, e)) {
            if (!p.delayErrors) {
                p.upstream.dispose();
                p.disposeInner();
            }
            p.drain();
        } else {
            RxUtilsKt.reportUndeliverable(e);
        }
    }
}
