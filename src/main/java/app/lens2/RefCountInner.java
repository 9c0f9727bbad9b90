/*
 * Acts as the timer task and the connection callback for one ref-counted connection whose owner is
 * either a RefCountedObservable or a FlowableRefCountTimeout. run() hands this back to that
 * owner's cleanup method. accept() stores the connection handle and, if disconnectedEarly is set,
 * passes the handle to the owner's upstream, reading that flag under the owner's lock.
 */
package app.lens2;

import com.belrorix.camerakit.internal.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/** One connection of a RefCountedObservable or FlowableRefCountTimeout: holds the upstream connection and its observer count. */
public final class RefCountInner extends AtomicReference<Disposable> implements Runnable, ValueConsumer<Disposable> {
    public final Object parent;
    public Disposable timer;
    public long subscriberCount;
    public boolean connected;
    public boolean disconnectedEarly;

    public RefCountInner(RefCountedObservable<?> parent) {
        this.parent = parent;
    }

    public RefCountInner(FlowableRefCountTimeout<?> parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // The parent field is typed Object so one class can serve both owners; this check picks
        // the owner's cleanup method, and anything that is not a FlowableRefCountTimeout is cast
        // to RefCountedObservable.
        if (parent instanceof FlowableRefCountTimeout) {
            ((FlowableRefCountTimeout<?>) parent).erase(this);
        } else {
            ((RefCountedObservable<?>) parent).cleanupIfUnused(this);
        }
    }

    @Override
    public void accept(Disposable disposable) {
        DisposableHelper.replace(this, disposable);
        // Reading disconnectedEarly while holding the parent's monitor orders this check with any
        // update made under that same monitor.
        synchronized (parent) {
            if (disconnectedEarly) {
                Object upstream = parent instanceof FlowableRefCountTimeout
                        ? ((FlowableRefCountTimeout<?>) parent).source : ((RefCountedObservable<?>) parent).upstream;
                ((EventConsumer2) upstream).onEvent(disposable);
            }
        }
    }
}
