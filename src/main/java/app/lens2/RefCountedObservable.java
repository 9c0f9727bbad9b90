/*
 * Observable that shares one connection to a ConnectableObservable upstream among many
 * subscribers, tracked by the RefCountInner held in connection. subscribeActual counts subscribers
 * and connects upstream once the count reaches bufferSize. releaseSubscriber and cleanupIfUnused
 * lower or check the count, and at zero they clear the shared connection and disconnect or dispose
 * upstream. Every change to the count or to connection happens while synchronized on this
 * instance.
 */
package app.lens2;

import com.belrorix.camerakit.internal.DisposableHelper;

import java.util.concurrent.TimeUnit;

public final class RefCountedObservable<T> extends Observable<T> {

    /**
     * The subscriber count at which upstream is connected. Connection happens once, on the
     * subscription that makes the count equal this value.
     */
    public final int bufferSize;
    public RefCountInner connection;
    public final TimeUnit timeUnit;
    public final Scheduler scheduler;
    public final ConnectableObservable<T> upstream;
    public final long timeout;

    public RefCountedObservable(ConnectableObservable<T> source, int n, long timeoutV, TimeUnit u, Scheduler s) {
        this.upstream = source;
        this.bufferSize = n;
        this.timeout = timeoutV;
        this.timeUnit = u;
        this.scheduler = s;
    }

    @Override
    public void subscribeActual(LensObserver2<? super T> observer) {
        RefCountInner connection;
        boolean connect;
        // Worked case with bufferSize 2: the first subscriber makes the count 1 and does not
        // connect, and the second makes it 2 and connects. A third finds connected already true. A
        // pending timer on the connection is disposed only when a subscriber arrives while the
        // count is 0.
        synchronized (this) {
            connection = this.connection;
            if (connection == null) {
                connection = new RefCountInner(this);
                this.connection = connection;
            }
            long c = connection.subscriberCount;
            if (c == 0 && connection.timer != null) {
                connection.timer.dispose();
            }
            connection.subscriberCount = c + 1;
            if (connection.connected || connection.subscriberCount != bufferSize) {
                connect = false;
            } else {
                connect = true;
                connection.connected = true;
            }
        }
        // Subscribing to upstream and connecting both run outside the lock. The new subscriber is
        // attached first, so it is already in place by the time connect is called.
        upstream.subscribe(new DebounceSubscriber<T>(observer, this, connection));
        if (connect) {
            upstream.connect(connection);
        }
    }

    public void disconnect(RefCountInner connection) {
        Subscribable2<T> o = upstream;
        if (o instanceof Disposable) {
            ((Disposable)o).dispose();
        } else
        if (o instanceof EventConsumer2) {
            ((EventConsumer2) o).onEvent((Disposable) connection.get());
        }
    }

    /**
     * Acts only if nobody is subscribed and the given connection is still the current one, so a
     * stale connection cannot clear a newer one. If upstream is an EventConsumer2 and the
     * connection holds no disposable yet, disconnectedEarly is set instead of calling onEvent.
     */
    public void cleanupIfUnused(RefCountInner connection) {
        synchronized (this) {
            if (connection.subscriberCount == 0 && connection == this.connection) {
                this.connection = null;
                Disposable d = (Disposable) connection.get();
                DisposableHelper.dispose(connection);
                Subscribable2<T> o = upstream;
                if (o instanceof Disposable) {
                    ((Disposable)o).dispose();
                } else if (o instanceof EventConsumer2) {
                    if (d == null) {
                        connection.disconnectedEarly = true;
                    } else {
                        ((EventConsumer2) o).onEvent(d);
                    }
                }
            }
        }
    }

    /**
     * When upstream is a ConnectionSource, the current connection is cleared on any release of it,
     * even with subscribers left, and the count is lowered whether or not the connection is
     * current. Otherwise only the current connection is counted down, and it is cleared only when
     * its count hits 0. In both branches disconnect runs when the count reaches 0.
     */
    public void releaseSubscriber(RefCountInner connection) {
        synchronized (this) {

            if (upstream instanceof ConnectionSource) {
                if (this.connection != null) {
                    if (this.connection == connection) {
                        this.connection = null;
                        if (connection.timer != null) {
                            connection.timer.dispose();
                            connection.timer = null;
                        }
                    }
                }
                long c = connection.subscriberCount - 1;
                connection.subscriberCount = c;
                if (c == 0) {
                    disconnect(connection);
                }
            } else if (this.connection != null) {
                if (this.connection == connection) {
                    if (connection.timer != null) {
                        connection.timer.dispose();
                        connection.timer = null;
                    }
                    long c = connection.subscriberCount - 1;
                    connection.subscriberCount = c;
                    if (c == 0) {
                        this.connection = null;
                        disconnect(connection);
                    }
                }
            }
        }
    }
}
