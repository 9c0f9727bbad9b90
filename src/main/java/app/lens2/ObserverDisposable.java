package app.lens2;

import com.belrorix.camerakit.internal.DisposableUtil;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the downstream observer together with the current upstream disposable.
 */
public final class ObserverDisposable<T> extends AtomicReference<hx2> implements Callback2<T>, hx2 {

    public final h12<? super T> downstream;

    public ObserverDisposable(h12<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public boolean D() {
        return DisposableUtil.isDisposed(get());
    }

    @Override
    public void c() {
        DisposableUtil.dispose(this);
    }

    @Override
    public String toString() {
        return String.format("", ObserverDisposable.class.getSimpleName(), super.toString());
    }
}
