/*
 * Connectable observable that shares one live connection. connect reuses the current connection or
 * installs a fresh one from the factory, and only the call that first flips that connection's flag
 * subscribes it to downstream. Subscribers go straight to upstream. onEvent removes a given
 * connection from the slot only if it is still stored there.
 */
package app.lens2;

import common.ReactiveUtilsKt;

import java.util.concurrent.atomic.AtomicReference;

public final class SharedReplay<T> extends ConnectableObservable<T> implements EventConsumer2 {

    public final Subscribable2<T> upstream;
    public final Subscribable2<T> downstream;

    public final AtomicReference<PublishSubject4<T>> currentConnection;
    public final TaskSupplier<T> connectionFactory;

    public static final TaskSupplier EMPTY_FACTORY = () -> new ReplayBuffer<>(16);

    public SharedReplay(Subscribable2<T> upstream, Subscribable2<T> downstream,
            AtomicReference<PublishSubject4<T>> currentConnection,
            TaskSupplier<T> factory) {
        this.upstream = upstream;
        this.downstream = downstream;
        this.currentConnection = currentConnection;
        this.connectionFactory = factory;
    }

    @Override
    public void connect(ValueConsumer<? super Disposable> connection) {
        PublishSubject4<T> current;
        // Loops when another thread swaps the slot first, so exactly one fresh connection wins; a
        // missing or disposed connection is replaced.
        while (true) {
            current = currentConnection.get();
            if (current != null && !current.isDisposed()) {
                break;
            }

            Observer2<T> source = connectionFactory.call();
            PublishSubject4<T> fresh = new PublishSubject4<>(source);
            if (this.currentConnection.compareAndSet(current, fresh)) {
                current = fresh;
                break;
            }
        }

        boolean doConnect;
        // The plain read skips the compare-and-set when the flag is already true, and the
        // compare-and-set lets at most one caller see doConnect.
        if (!current.cancelled.get() && current.cancelled.compareAndSet(false, true)) {
            doConnect = true;
        } else {
            doConnect = false;
        }

        try {
            // The caller receives the connection before downstream is subscribed. If accept
            // throws, the flag is reset so that a later connect can subscribe it.
            connection.accept(current);
        } catch (Throwable error) {
            if (doConnect) {
                current.cancelled.compareAndSet(true, false);
            }

            ReactiveUtilsKt.rethrowIfFatal(error);
            throw ExceptionHelper.wrapOrThrow(error);
        }

        if (doConnect) {
            downstream.subscribe(current);
        }

    }

    @Override
    public void subscribeActual(LensObserver2<? super T> observer) {
        upstream.subscribe(observer);
    }

    @Override
    public void onEvent(Disposable event) {
        // The compare-and-set leaves a newer connection in place.
        currentConnection.compareAndSet((PublishSubject4<T>) event, null);
    }
}
