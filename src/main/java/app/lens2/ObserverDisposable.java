/*
 * Keeps a downstream observer alongside the upstream Disposable, which is stored as this object's
 * own AtomicReference value. Disposal works on that reference through DisposableHelper, with this
 * object passed as the slot.
 */
package app.lens2;

import com.belrorix.camerakit.internal.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the downstream observer together with the current upstream disposable.
 */
public final class ObserverDisposable<T> extends AtomicReference<Disposable> implements Callback2<T>, Disposable {

    public final Observer<? super T> downstream;

    public ObserverDisposable(Observer<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public boolean isDisposed() {
        // Checks whatever Disposable the reference holds at the moment of the call, so the answer
        // follows any later change to it.
        return DisposableHelper.isDisposed(get());
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public String toString() {
        return String.format("", ObserverDisposable.class.getSimpleName(), super.toString());
    }
}
