/*
 * Connectable stream where subscribers attach to one source while connect starts another that
 * feeds a shared PublishConnection. The AtomicReference holds the current connection: connect
 * reuses it while it is live, swaps in a new one once it is disposed, and subscribes upstream only
 * on the first connect of each connection.
 */
package app.lens2;

import common.ReactiveUtilsKt;

import java.util.concurrent.atomic.AtomicReference;


public final class ReplaySource<T> extends ConnectableObservable<T> implements ConnectionSource {
    public final AtomicReference<PublishConnection<T>> connectionRef;
    public final Subscribable2<T> connectSource;
    public final Subscribable2<T> sourceFlow;

    public ReplaySource(Subscribable2<T> sourceFlow, Subscribable2<T> connectSource, AtomicReference<PublishConnection<T>> connectionRef) {
        this.sourceFlow = sourceFlow;
        this.connectSource = connectSource;
        this.connectionRef = connectionRef;
    }

    @Override
    public void connect(ValueConsumer<? super Disposable> onDisposed) {
        boolean shouldConnect;
        PublishConnection connection;
        while (true) {
            // Retry loop: if another thread swaps the reference first, compareAndSet fails and the
            // new value is read again.
            connection = this.connectionRef.get();
            if (connection != null && !connection.isDisposed()) {
                break;
            }
            PublishConnection freshConnection = new PublishConnection(this.connectionRef);
            if (this.connectionRef.compareAndSet(connection, freshConnection)) {
                connection = freshConnection;
                break;
            }
        }
        // Only the first caller to flip the flag connects upstream
        shouldConnect = !connection.terminated.get() && connection.terminated.compareAndSet(false, true);
        try {
            // The connection goes to the callback before the upstream subscription so the caller
            // can dispose it; if the callback throws, fatal errors are rethrown, others are
            // wrapped, and upstream is not subscribed.
            onDisposed.accept(connection);
        } catch (Throwable e) {
            ReactiveUtilsKt.rethrowIfFatal(e);
            throw ExceptionHelper.wrapOrThrow(e);
        }
        if (shouldConnect) {
            this.connectSource.subscribe(connection);
        }
    }

    @Override
    public void subscribeActual(LensObserver2<? super T> observer) {
        this.sourceFlow.subscribe(observer);
    }
}
