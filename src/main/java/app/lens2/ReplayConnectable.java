/*
 * Shares one lazily created PublishSubject4 among subscribers through connectionRef. The first
 * subscribe builds it from upstreamFactory and installs it by compare-and-set. Each subscriber is
 * then appended to its copy-on-write subscriber array before being connected to its processor.
 */
package app.lens2;

import java.util.concurrent.atomic.AtomicReference;

public final class ReplayConnectable<T> implements Subscribable2<T> {
    public final AtomicReference<PublishSubject4<T>> connectionRef;
    public final TaskSupplier<T> upstreamFactory;

    public ReplayConnectable(AtomicReference<PublishSubject4<T>> connectionRef, TaskSupplier<T> upstreamFactory) {
        this.connectionRef = connectionRef;
        this.upstreamFactory = upstreamFactory;
    }

    @Override
    public void subscribe(LensObserver2<? super T> upstreamObserver) {
        PublishSubject4<T> connection;

        // Under contention upstreamFactory may run more than once; only the instance that wins
        // compareAndSet is kept, and losers reread the winner.
        do {
            connection = this.connectionRef.get();
            if (connection != null) {
                break;
            }
            Observer2<T> upstream = upstreamFactory.call();
            connection = new PublishSubject4<>(upstream);
        } while (!this.connectionRef.compareAndSet(null, connection));

        PublishSubscriber subscription = new PublishSubscriber<>(connection, upstreamObserver);
        // onSubscribe runs before the add, so a cancel made during it is caught below.
        upstreamObserver.onSubscribe(subscription);

        PublishSubscriber[] existing;
        PublishSubscriber[] updated;
        do {
            existing = (PublishSubscriber[]) connection.subscribers.get();
            // A terminated connection gets no new subscriber, yet processor.subscribe still runs
            // unless the subscription is cancelled.
            if (existing == PublishSubject4.TERMINATED) {
                break;
            }

            int len = existing.length;
            updated = new PublishSubscriber[len + 1];
            System.arraycopy(existing, 0, updated, 0, len);
            updated[len] = subscription;
        } while (!connection.subscribers.compareAndSet(existing, updated));

        if (subscription.cancelled) {
            connection.remove(subscription);
            return;
        }
        connection.processor.subscribe(subscription);
    }
}
