/*
 * Observer that sits between one downstream subscriber and a shared, reference-counted upstream
 * connection. The inherited AtomicBoolean marks this subscriber as finished, so onError,
 * onComplete and dispose between them release or count down the connection at most once. Items
 * pass straight through. The first terminal event releases the subscriber from the parent, while
 * dispose lowers the connection's subscriber count instead.
 */
package app.lens2;

import app.support.RxUtilsKt;

import com.belrorix.camerakit.internal.DisposableHelper;

import java.util.concurrent.atomic.AtomicBoolean;

import app.lens2.Disposable;

public final class DebounceSubscriber<T> extends AtomicBoolean implements LensObserver2<T>, Disposable {
    public final LensObserver2<? super T> downstream;
    public final RefCountedObservable<T> parent;
    public final RefCountInner connection;
    public Disposable upstream;

    public DebounceSubscriber(LensObserver2<? super T> downstream, RefCountedObservable<T> parent, RefCountInner connection) {
        this.downstream = downstream;
        this.parent = parent;
        this.connection = connection;
    }

    @Override
    public void onSubscribe(Disposable s) {
        if (DisposableHelper.validate(this.upstream, s)) {
            this.upstream = s;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T item) {
        this.downstream.onNext(item);
    }

    @Override
    public void onError(Throwable t) {
        // A second error after the flag is set goes to reportUndeliverable rather than downstream.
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
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public void dispose() {
        this.upstream.dispose();
        if (compareAndSet(false, true)) {
            RefCountedObservable<T> parent = this.parent;
            RefCountInner connection = this.connection;
            CancellableReference sequentialReference;
            // Under the parent's lock, a stale or replaced connection is ignored. Otherwise the
            // count drops by one, and only the last subscriber of a connected connection triggers
            // cleanup, at once when timeout is 0 or after timeout through the scheduler. With two
            // subscribers, the first dispose leaves the count at 1 and returns.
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
            DisposableHelper.replace((java.util.concurrent.atomic.AtomicReference) sequentialReference, parent.scheduler.scheduleDirect(connection, parent.timeout, parent.timeUnit));
        }
    }
}
