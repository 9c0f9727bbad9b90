/*
 * Relays one subscriber's signals from a shared ref-counted connection and gives its share back to
 * the parent when it leaves. The inherited boolean flips from false to true once, on the first
 * error, completion or cancel, so release work runs at most once. Error and completion release
 * directly, while cancel decrements the count under the parent's lock and, at zero on a connected
 * connection, disconnects at once or after the parent's timeout.
 */
package app.lens2;

import app.support.RxUtilsKt;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class CancellableSubscriber<T> extends AtomicBoolean implements FlowSubscriber<T>, Cancelable2 {
    public final Subscriber2<? super T> down;
    public final RefCountInner connection;
    public final FlowableRefCountTimeout<T> parent;
    public Cancelable2 upstream;

    public CancellableSubscriber(Subscriber2<? super T> actual, FlowableRefCountTimeout<T> parent, RefCountInner connection) {
        this.down = actual;
        this.parent = parent;
        this.connection = connection;
    }

    @Override
    public void onSubscribe(Cancelable2 s) {
        if (com.belrorix.camerakit.internal.SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;
            this.down.onSubscribe(this);
        }
    }

    @Override
    public void onNext3(T t) {
        this.down.onNext3(t);
    }

    @Override
    public void onError(Throwable t) {
        // A second terminal error, or one after cancel, cannot reach downstream and is reported as
        // undeliverable instead.
        if (compareAndSet(false, true)) {
            this.parent.release(this.connection);
            this.down.onError(t);
            return;
        }
        RxUtilsKt.reportUndeliverable(t);
    }

    @Override
    public void onComplete() {
        if (compareAndSet(false, true)) {
            this.parent.release(this.connection);
            this.down.onComplete();
        }
    }

    @Override
    public void request(long n) {
        this.upstream.request(n);
    }

    @Override
    public void cancel() {
        this.upstream.cancel();
        if (compareAndSet(false, true)) {
            FlowableRefCountTimeout<T> p = this.parent;
            RefCountInner conn = this.connection;
            CancellableReference timer;
            synchronized (p) {
                RefCountInner c = p.connection;
                // The count is decremented only while the parent still holds this connection; e.g.
                // going from 2 to 1 returns, from 1 to 0 on a connected connection goes on.
                if (c == null || c != conn || (conn.subscriberCount -= 1L) != 0L || !conn.connected) {
                    return;
                }
                if (p.timeout == 0L) {
                    p.erase(conn);
                    return;
                }
                // The timer is created and stored on the connection inside the lock, but scheduled
                // only after the lock is left.
                timer = new CancellableReference();
                conn.timer = timer;
            }
            // Disconnect after the timeout unless a new subscriber arrives first
            com.belrorix.camerakit.internal.DisposableHelper.replace((AtomicReference) timer, p.scheduler.scheduleDirect(conn, p.timeout, p.timeoutUnit));
        }
    }
}
