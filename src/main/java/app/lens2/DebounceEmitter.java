package app.lens2;

import com.belrorix.camerakit.internal.DisposableHelper;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One pending item of DebounceObserver: scheduled after the timeout, it sends its item downstream
 * once, and only if no later item has come in since (its index is still the parent's emitCount).
 * It holds the disposable of its scheduled run.
 */
public final class DebounceEmitter<T> extends AtomicReference<Disposable> implements Runnable, Disposable {
    public final T value;
    public final long idx;
    public final DebounceObserver<T> parent;
    public final AtomicBoolean once = new AtomicBoolean();

    public DebounceEmitter(T value, long idx, DebounceObserver<T> parent) {
        this.value = value;
        this.idx = idx;
        this.parent = parent;
    }

    @Override
    public void run() {
        if (this.once.compareAndSet(false, true)) {
            if (this.idx == this.parent.emitCount) {
                this.parent.downstream.onNext(this.value);
                dispose();
            }
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }
}
