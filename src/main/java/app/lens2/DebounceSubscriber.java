package app.lens2;

import app.support.RxUtilsKt;

import com.belrorix.camerakit.internal.l7_2;

import java.util.concurrent.atomic.AtomicBoolean;

import app.lens2.hx2;

public final class DebounceSubscriber<T> extends AtomicBoolean implements LensObserver2<T>, hx2 {
    public final LensObserver2<? super T> downstream;
    public final RefCountedObservable<T> parent;
    public final RefCountInner connection;
    public hx2 upstream;

    public DebounceSubscriber(LensObserver2<? super T> downstream, RefCountedObservable<T> parent, RefCountInner connection) {
        this.downstream = downstream;
        this.parent = parent;
        this.connection = connection;
    }

    @Override
    public void onSubscribe(hx2 s) {
        if (l7_2.g(this.upstream, s)) {
            this.upstream = s;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext3(T item) {
        this.downstream.onNext3(item);
    }

    @Override
    public void onError(Throwable t) {
        if (compareAndSet(false, true)) {
            this.parent.releaseSubscriber(this.connection);
            this.downstream.onError(t);
        } else {
            RxUtilsKt.reportUndeliverable(t);
        }
    }

    @Override
    public void onComplete() {
        if (compareAndSet(false, true)) {
            this.parent.releaseSubscriber(this.connection);
            this.downstream.onComplete();
        }
    }

    @Override
    public boolean D() {
        return this.upstream.D();
    }

    @Override
    public void c() {
        this.upstream.c();
        if (compareAndSet(false, true)) {
            RefCountedObservable<T> parent = this.parent;
            RefCountInner connection = this.connection;
            CancellableReference sequentialReference;
            synchronized (parent) {
                RefCountInner connection2 = parent.connection;
                if (connection2 == null || connection2 != connection) {
                    return;
                }
                long subscriberCount = connection.subscriberCount - 1;
                connection.subscriberCount = subscriberCount;
                if (subscriberCount != 0 || !connection.connected) {
                    return;
                }
                if (parent.timeout == 0) {
                    parent.cleanupIfUnused(connection);
                    return;
                }
                sequentialReference = new CancellableReference();
                connection.timer = sequentialReference;
            }
            // The delayed cleanup is scheduled outside the lock.
            l7_2.c(sequentialReference, parent.scheduler.c(connection, parent.timeout, parent.timeUnit));
        }
    }
}
