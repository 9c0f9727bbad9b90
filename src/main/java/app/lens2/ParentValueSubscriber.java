// Missing from the first commit; written for LensSwitchMapObserver, whose `inner` slot holds it and whose drain reads its `value`.
package app.lens2;

import com.belrorix.camerakit.internal.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

import app.support.RxUtilsKt;

/**
 * The inner observer of LensSwitchMapObserver: keeps the current inner source's value for the
 * parent's drain; an empty completion or an error frees the parent's slot (only while it is still
 * the current inner).
 */
public final class ParentValueSubscriber<R> extends AtomicReference<Disposable> implements Observer<R> {
    public final LensSwitchMapObserver<?, R> parent;
    public volatile R value;

    public ParentValueSubscriber(LensSwitchMapObserver<?, R> parent) {
        this.parent = parent;
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onNext(R value) {
        this.value = value;
        this.parent.drain();
    }

    @Override
    public void onError(Throwable error) {
        LensSwitchMapObserver<?, R> p = this.parent;
        if (p.inner.compareAndSet(this, null) && ExceptionHelper.addThrowable(p.errors, error)) {
            if (!p.delayErrors) {
                p.upstream.dispose();
                p.disposeInner();
            }
            p.drain();
        } else {
            RxUtilsKt.reportUndeliverable(error);
        }
    }

    @Override
    public void onComplete() {
        LensSwitchMapObserver<?, R> p = this.parent;
        if (this.value == null && p.inner.compareAndSet(this, null)) {
            p.drain();
        }
    }
}
