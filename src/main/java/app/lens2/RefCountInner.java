package app.lens2;

import com.belrorix.camerakit.internal.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/** One connection of a RefCountedObservable: holds the upstream connection and its observer count. */
public final class RefCountInner extends AtomicReference<Disposable> implements Runnable, ValueConsumer<Disposable> {
    public final RefCountedObservable<?> parent;
    public Disposable timer;
    public long subscriberCount;
    public boolean connected;
    public boolean disconnectedEarly;

    public RefCountInner(RefCountedObservable<?> parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.cleanupIfUnused(this);
    }

    @Override
    public void accept(Disposable disposable) {
        DisposableHelper.replace(this, disposable);
        synchronized (parent) {
            if (disconnectedEarly) {
                ((EventConsumer2) parent.upstream).onEvent(disposable);
            }
        }
    }
}
