package app.lens2;

import exceptions.Exceptions;

import java.util.concurrent.atomic.AtomicReference;


public final class ReplaySource<T> extends ConnectableObservable<T> implements Connectable<T> {
    public final AtomicReference<PublishSubject<T>> connectionRef;
    public final Subscribable2<T> connectSource;
    public final Subscribable2<T> sourceFlow;

    public ReplaySource(Subscribable2<T> sourceFlow, Subscribable2<T> connectSource, AtomicReference<PublishSubject<T>> connectionRef) {
        this.sourceFlow = sourceFlow;
        this.connectSource = connectSource;
        this.connectionRef = connectionRef;
    }

    @Override
    public void connectAndEmit(ValueConsumer<? super Disposable> onDisposed) {
        boolean shouldConnect;
        PublishSubject connection;
        while (true) {
            connection = this.connectionRef.get();
            if (connection != null && !connection.isDisposed()) {
                break;
            }
            PublishSubject freshConnection = new PublishSubject(this.connectionRef);
            if (this.connectionRef.compareAndSet(connection, freshConnection)) {
                connection = freshConnection;
                break;
            }
        }
        // Only the first caller to flip the flag connects upstream
        shouldConnect = !connection.terminated.get() && connection.terminated.compareAndSet(false, true);
        try {
            onDisposed.accept(connection);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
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
