/*
 * Runs replay(bufferSize) over one upstream subscription per connection. Subscribers attach to the
 * current Connection as Inner objects, and connecting subscribes the Connection to source exactly
 * once. The Connection appends each signal to a linked list of Nodes and trims the oldest value
 * beyond the limit. Each Inner walks that list from its own position as far as it has requested,
 * while manageRequests turns the largest total demand of any Inner into upstream requests. When
 * onEvent receives a connection it removes that connection from current.
 */
package app.lens2;

import com.belrorix.camerakit.internal.SubscriptionHelper;
import dispatch.SharedUtils;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import app.support.RxUtilsKt;

/**
 * replay(bufferSize): once connected, one upstream subscription shared by all subscribers; each one
 * gets the last bufferSize values (and the end, if it came) first, then the values that follow, as
 * it requests them. A connection that is disposed and reset starts again with an empty buffer.
 */
public final class ReplayLatestFlowable<T> extends ConnectableStream<T> implements EventConsumer2 {
    public final Flowable<T> source;
    public final int bufferSize;
    /**
     * The shared connection stays null until the first subscribe or connect creates it, and
     * onEvent sets it back to null.
     */
    public final AtomicReference<Connection<T>> current = new AtomicReference<>();

    public ReplayLatestFlowable(Flowable<T> source, int bufferSize) {
        this.source = source;
        this.bufferSize = bufferSize;
    }

    @Override
    protected void subscribeActual(Subscriber2<? super T> subscriber) {
        Connection<T> connection;
        while (true) {
            connection = current.get();
            // Any existing connection is reused here, even a disposed one; only onEvent clearing
            // current makes the next subscriber create a new one.
            if (connection != null) {
                break;
            }
            Connection<T> created = new Connection<>(bufferSize);
            if (current.compareAndSet(null, created)) {
                connection = created;
                break;
            }
        }
        Inner<T> inner = new Inner<>(connection, subscriber);
        subscriber.onSubscribe(inner);
        connection.add(inner);
        // onSubscribe runs before add, so the subscriber may cancel inside it; the check after add
        // takes it out again.
        if (inner.isCancelled()) {
            connection.remove(inner);
            return;
        }
        // Requests made inside onSubscribe ran before this inner was in the array and were not
        // counted; this call counts them.
        connection.manageRequests();
        connection.replay(inner);
    }

    @Override
    public void onSubscribe(ValueConsumer<? super Disposable> consumer) {
        Connection<T> connection;
        while (true) {
            connection = current.get();
            // Unlike subscribeActual, connecting replaces a disposed connection with a fresh,
            // empty one.
            if (connection != null && !connection.isDisposed()) {
                break;
            }
            Connection<T> created = new Connection<>(bufferSize);
            if (current.compareAndSet(connection, created)) {
                connection = created;
                break;
            }
        }
        // Only the caller that flips shouldConnect from false to true subscribes upstream, so each
        // connection subscribes to source once; the plain get skips the CAS when it is already
        // connected.
        boolean connect = !connection.shouldConnect.get() && connection.shouldConnect.compareAndSet(false, true);
        // The consumer gets the handle before source.subscribe, so it holds the connection even if
        // upstream signals synchronously during subscribe.
        consumer.accept(connection);
        if (connect) {
            source.subscribe(connection);
        }
    }

    /** The connection went away for good: the next subscriber starts a new, empty one. */
    @Override
    public void onEvent(Disposable disposable) {
        // compareAndSet clears current only if it still holds this connection, so a newer
        // connection already in place stays.
        current.compareAndSet((Connection<T>) disposable, null);
    }

    /** A buffered signal: a value, or the end (done, with error null on completion). */
    static final class Node extends AtomicReference<Node> {
        /**
         * The Node itself is an AtomicReference whose get() is the link to the next node.
         */
        final Object value;
        final boolean done;
        final Throwable error;

        Node(Object value, boolean done, Throwable error) {
            this.value = value;
            this.done = done;
            this.error = error;
        }
    }

    /** The upstream subscriber: keeps the last values in a list that each Inner walks on its own. */
    static final class Connection<T> extends AtomicReference<Cancelable2> implements FlowSubscriber<T>, Disposable {
        static final Inner[] EMPTY = new Inner[0];
        static final Inner[] TERMINATED = new Inner[0];

        final int limit;
        final AtomicReference<Inner<T>[]> subscribers = new AtomicReference<>(EMPTY);
        final AtomicBoolean shouldConnect = new AtomicBoolean();
        final AtomicInteger management = new AtomicInteger();
        /**
         * head is a sentinel: the oldest buffered value is head.get(), never head itself.
         */
        Node head = new Node(null, false, null);
        Node tail = head;
        int size;
        boolean done;
        /**
         * The largest totalRequested already turned into upstream demand; compared with each pass
         * to find new demand.
         */
        long maxChildRequested;
        /**
         * Demand gathered before the upstream subscription arrived, flushed once it does.
         */
        long maxUpstreamRequested;

        Connection(int limit) {
            this.limit = limit;
        }

        @Override
        public void onSubscribe(Cancelable2 s) {
            // setOnce rejects a second subscription; the first one receives any demand already
            // pending, then the buffer is replayed.
            if (SubscriptionHelper.setOnce(this, s)) {
                manageRequests();
                for (Inner<T> inner : subscribers.get()) {
                    replay(inner);
                }
            }
        }

        @Override
        public void onNext3(T t) {
            if (!done) {
                append(new Node(t, false, null));
                for (Inner<T> inner : subscribers.get()) {
                    replay(inner);
                }
            }
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                RxUtilsKt.reportUndeliverable(t);
                return;
            }
            end(t);
        }

        @Override
        public void onComplete() {
            if (!done) {
                end(null);
            }
        }

        private void end(Throwable error) {
            done = true;
            append(new Node(null, true, error));
            // getAndSet(TERMINATED) stops later add calls from registering, and each inner present
            // now receives the end node.
            for (Inner<T> inner : subscribers.getAndSet(TERMINATED)) {
                replay(inner);
            }
        }

        /** Adds a signal at the end; past the limit, the oldest value leaves (new Inners start after it). */
        private synchronized void append(Node node) {
            tail.set(node);
            tail = node;
            // End nodes do not count toward size. With limit 2 and values a, b, c, the third
            // append gives size 3, so head moves onto a's node, size returns to 2 and a new Inner
            // sees b and c.
            if (!node.done && ++size > limit) {
                head = head.get();
                size--;
            }
        }

        /**
         * Reads head under the same lock that append moves it with.
         */
        private synchronized Node first() {
            return head;
        }

        @Override
        public void dispose() {
            subscribers.set(TERMINATED);
            SubscriptionHelper.cancel(this);
        }

        @Override
        public boolean isDisposed() {
            // A connection that ended normally also reads as disposed, because end() sets the same
            // TERMINATED array, so connect then builds a new connection.
            return subscribers.get() == TERMINATED;
        }

        void add(Inner<T> inner) {
            while (true) {
                Inner<T>[] a = subscribers.get();
                if (a == TERMINATED) {
                    return;
                }
                Inner<T>[] b = new Inner[a.length + 1];
                System.arraycopy(a, 0, b, 0, a.length);
                b[a.length] = inner;
                if (subscribers.compareAndSet(a, b)) {
                    return;
                }
            }
        }

        void remove(Inner<T> inner) {
            while (true) {
                Inner<T>[] a = subscribers.get();
                int j = -1;
                for (int i = 0; i < a.length; i++) {
                    if (a[i] == inner) {
                        j = i;
                        break;
                    }
                }
                if (j < 0) {
                    return;
                }
                Inner<T>[] b = new Inner[a.length - 1];
                System.arraycopy(a, 0, b, 0, j);
                System.arraycopy(a, j + 1, b, j, a.length - j - 1);
                if (subscribers.compareAndSet(a, b)) {
                    return;
                }
            }
        }

        /** Asks upstream for as many values as the most demanding subscriber has asked for in all. */
        void manageRequests() {
            // The counter lets only one thread run the loop; other callers just increment it and
            // the running loop repeats.
            if (management.getAndIncrement() != 0) {
                return;
            }
            int missed = 1;
            while (true) {
                if (isDisposed() && get() == SubscriptionHelper.CANCELLED) {
                    return;
                }
                // Example: inners with totals 5 and 8 and maxChildRequested 5 give diff 3; with an
                // upstream present it is asked for 3 plus any pending demand, and otherwise the 3
                // is saved in maxUpstreamRequested.
                long maxTotal = maxChildRequested;
                for (Inner<T> inner : subscribers.get()) {
                    maxTotal = Math.max(maxTotal, inner.totalRequested.get());
                }
                long pending = maxUpstreamRequested;
                Cancelable2 upstream = get();
                long diff = maxTotal - maxChildRequested;
                if (diff != 0L) {
                    maxChildRequested = maxTotal;
                    if (upstream != null) {
                        maxUpstreamRequested = 0L;
                        upstream.request(SharedUtils.saturatedAdd(pending, diff));
                    } else {
                        maxUpstreamRequested = SharedUtils.saturatedAdd(pending, diff);
                    }
                } else if (pending != 0L && upstream != null) {
                    maxUpstreamRequested = 0L;
                    upstream.request(pending);
                }
                // Subtracting the passes handled leaves a non-zero count when calls arrived
                // meanwhile, so the loop runs again.
                missed = management.addAndGet(-missed);
                if (missed == 0) {
                    return;
                }
            }
        }

        /** Hands an Inner the buffered signals it has not had yet, as far as it has requested. */
        void replay(Inner<T> inner) {
            // emitting and missed keep one emitter per Inner; a concurrent call only sets missed,
            // and the running emitter loops once more.
            synchronized (inner) {
                if (inner.emitting) {
                    inner.missed = true;
                    return;
                }
                inner.emitting = true;
            }
            while (true) {
                long requested = inner.get();
                // A null index means this inner has not started, so it begins at the oldest node
                // still buffered.
                Node node = inner.index == null ? first() : inner.index;
                long emitted = 0L;
                while (!inner.isCancelled()) {
                    Node next = node.get();
                    if (next == null) {
                        break;
                    }
                    // The end node is delivered before the demand check, so completion or error
                    // arrives even with nothing requested; the inner is marked cancelled first so
                    // later calls stop.
                    if (next.done) {
                        inner.index = null;
                        inner.cancelled();
                        if (next.error != null) {
                            inner.child.onError(next.error);
                        } else {
                            inner.child.onComplete();
                        }
                        return;
                    }
                    if (emitted == requested) {
                        break;
                    }
                    inner.child.onNext3((T) next.value);
                    emitted++;
                    node = next;
                }
                if (inner.isCancelled()) {
                    inner.index = null;
                    return;
                }
                // The last emitted node is saved so the next replay resumes after it.
                inner.index = node;
                // Unbounded demand (Long.MAX_VALUE) is never decremented.
                if (emitted != 0L && requested != Long.MAX_VALUE) {
                    inner.produced(emitted);
                }
                synchronized (inner) {
                    if (!inner.missed) {
                        inner.emitting = false;
                        return;
                    }
                    inner.missed = false;
                }
            }
        }
    }

    /** One subscriber's subscription: its outstanding requests (Long.MIN_VALUE once cancelled) and place in the buffer. */
    static final class Inner<T> extends AtomicLong implements Cancelable2 {
        final Connection<T> parent;
        final Subscriber2<? super T> child;
        /**
         * Total requested by this subscriber, never decreased; manageRequests compares it across
         * inners.
         */
        final AtomicLong totalRequested = new AtomicLong();
        Node index;
        boolean emitting;
        boolean missed;

        Inner(Connection<T> parent, Subscriber2<? super T> child) {
            this.parent = parent;
            this.child = child;
        }

        @Override
        public void request(long n) {
            // A previous value of Long.MIN_VALUE means the inner is cancelled, so nothing is
            // counted or requested.
            if (SubscriptionHelper.validate(n) && SharedUtils.getAndAddClamped(this, n) != Long.MIN_VALUE) {
                SharedUtils.getAndAddSaturated(totalRequested, n);
                parent.manageRequests();
                parent.replay(this);
            }
        }

        @Override
        public void cancel() {
            // getAndSet makes removal and the request pass run only on the first cancel.
            if (getAndSet(Long.MIN_VALUE) != Long.MIN_VALUE) {
                parent.remove(this);
                parent.manageRequests();
            }
        }

        boolean isCancelled() {
            return get() == Long.MIN_VALUE;
        }

        /**
         * Marks the inner finished without removing it from the array; replay uses it after
         * delivering the end.
         */
        void cancelled() {
            set(Long.MIN_VALUE);
        }

        void produced(long n) {
            while (true) {
                long r = get();
                // Subtracts the values emitted, but leaves a cancelled or unbounded count as it
                // is.
                if (r == Long.MIN_VALUE || r == Long.MAX_VALUE || compareAndSet(r, r - n)) {
                    return;
                }
            }
        }
    }
}
