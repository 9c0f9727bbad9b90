package app.lens2;

import com.belrorix.camerakit.internal.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * An observer that is its own disposable: it keeps the upstream it is given on subscription, and
 * disposing it disposes that upstream. Subclasses (ValueEmitter) supply onNext, onError and
 * onComplete.
 */
public abstract class UpstreamObserver<T> implements LensObserver2<T>, Disposable {
    public final AtomicReference<Disposable> upstream = new AtomicReference<>();

    @Override
    public final void onSubscribe(Disposable disposable) {
        DisposableHelper.setOnce(this.upstream, disposable);
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this.upstream);
    }
}
