package app.lens2;

import com.belrorix.camerakit.internal.DisposableHelper;

import java.util.concurrent.TimeUnit;

/**
 * Shares a connectable stream: the subscriberCount-th subscriber connects it, and once the last
 * one leaves it is disconnected, after the timeout on the scheduler (at once when the timeout is
 * 0) unless a new subscriber comes first.
 */
public final class FlowableRefCountTimeout<T> extends Flowable<T> {
    public final ConnectableStream<T> source;
    public final int subscriberCount;
    public final long timeout;
    public final TimeUnit timeoutUnit;
    public final Scheduler scheduler;
    public RefCountInner connection;

    public FlowableRefCountTimeout(ConnectableStream<T> source, int subscriberCount, long timeout, TimeUnit timeoutUnit, Scheduler scheduler) {
        this.source = source;
        this.subscriberCount = subscriberCount;
        this.timeout = timeout;
        this.timeoutUnit = timeoutUnit;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(Subscriber2<? super T> subscriber) {
        RefCountInner conn;
        boolean connect = false;
        synchronized (this) {
            conn = connection;
            if (conn == null) {
                conn = new RefCountInner(this);
                connection = conn;
            }
            long c = conn.subscriberCount;
            if (c == 0L && conn.timer != null) {
                conn.timer.dispose();
            }
            conn.subscriberCount = c + 1;
            if (!conn.connected && c + 1 == subscriberCount) {
                connect = true;
                conn.connected = true;
            }
        }
        source.subscribe(new CancellableSubscriber<>(subscriber, this, conn));
        if (connect) {
            source.onSubscribe(conn);
        }
    }

    /** A subscriber ended (completed or failed): the connection goes when it was the last one. */
    public void release(RefCountInner conn) {
        synchronized (this) {
            if (connection != null && connection == conn) {
                connection = null;
                if (conn.timer != null) {
                    conn.timer.dispose();
                    conn.timer = null;
                }
            }
            if (--conn.subscriberCount == 0) {
                reset(conn, conn.get());
            }
        }
    }

    /** The timeout passed with no subscriber: disconnects the upstream. */
    public void erase(RefCountInner conn) {
        synchronized (this) {
            if (conn.subscriberCount == 0 && conn == connection) {
                connection = null;
                Disposable connectionObject = conn.get();
                DisposableHelper.dispose(conn);
                reset(conn, connectionObject);
            }
        }
    }

    private void reset(RefCountInner conn, Disposable connectionObject) {
        if (source instanceof Disposable) {
            ((Disposable) source).dispose();
        } else if (source instanceof EventConsumer2) {
            if (connectionObject == null) {
                conn.disconnectedEarly = true;
            } else {
                ((EventConsumer2) source).onEvent(connectionObject);
            }
        }
    }
}
