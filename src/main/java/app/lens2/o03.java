package app.lens2;

import app.state.StateNotifier;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

// Missing from the first commit: the caching stream that PublishSubscription (its observers' handle) belongs to.
/**
 * Subscribes to its source once, when the first observer comes, and keeps every value in a chain
 * of nodes of capacityHint values each (a StateNotifier built with a size: listeners holds the
 * values, state the next node). Each observer, early or late, gets all the values from the first
 * one on, then the terminal signal.
 */
public final class o03<T> extends Observable<T> implements LensObserver2<T> {
    /** The observers of a cache that has none. */
    public static final PublishSubscription[] D = new PublishSubscription[0];
    static final PublishSubscription[] TERMINATED = new PublishSubscription[0];

    final Subscribable2<T> source;
    final int capacityHint;
    final AtomicBoolean once = new AtomicBoolean();
    /** The current observers; TERMINATED once the source has ended. */
    public final AtomicReference<PublishSubscription<T>[]> w = new AtomicReference<>(D);
    /** The first node; a new observer starts reading here. */
    public final StateNotifier y;
    StateNotifier tail;
    int tailOffset;
    volatile long size;
    Throwable error;
    volatile boolean done;

    public o03(Subscribable2<T> source, int capacityHint) {
        this.source = source;
        this.capacityHint = capacityHint;
        StateNotifier node = new StateNotifier(capacityHint);
        this.y = node;
        this.tail = node;
    }

    @Override
    protected void subscribeActual(LensObserver2<? super T> observer) {
        PublishSubscription<T> consumer = new PublishSubscription<>(observer, this);
        observer.onSubscribe(consumer);
        add(consumer);
        if (!this.once.get() && this.once.compareAndSet(false, true)) {
            this.source.subscribe(this);
        } else {
            replay(consumer);
        }
    }

    void add(PublishSubscription<T> consumer) {
        for (;;) {
            PublishSubscription<T>[] current = this.w.get();
            if (current == TERMINATED) {
                return;
            }
            int n = current.length;
            PublishSubscription<T>[] next = new PublishSubscription[n + 1];
            System.arraycopy(current, 0, next, 0, n);
            next[n] = consumer;
            if (this.w.compareAndSet(current, next)) {
                return;
            }
        }
    }

    /** Hands the consumer the values it has not had yet; only one thread replays to it at a time. */
    void replay(PublishSubscription<T> consumer) {
        if (consumer.getAndIncrement() != 0) {
            return;
        }
        int missed = 1;
        long index = consumer.emitted;
        int offset = consumer.index;
        StateNotifier node = consumer.scheduler;
        LensObserver2<? super T> downstream = consumer.downstream;
        int capacity = this.capacityHint;
        for (;;) {
            if (consumer.cancelled) {
                consumer.scheduler = null;
                return;
            }
            boolean sourceDone = this.done;
            boolean empty = this.size == index;
            if (sourceDone && empty) {
                consumer.scheduler = null;
                Throwable ex = this.error;
                if (ex != null) {
                    downstream.onError(ex);
                } else {
                    downstream.onComplete();
                }
                return;
            }
            if (!empty) {
                if (offset == capacity) {
                    node = (StateNotifier) node.state;
                    offset = 0;
                }
                downstream.onNext((T) ((Object[]) node.listeners)[offset]);
                offset++;
                index++;
                continue;
            }
            consumer.emitted = index;
            consumer.index = offset;
            consumer.scheduler = node;
            missed = consumer.addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // The cache stays subscribed to its source until it ends.
    }

    @Override
    public void onNext(T value) {
        int tailOffset = this.tailOffset;
        if (tailOffset == this.capacityHint) {
            StateNotifier node = new StateNotifier(tailOffset);
            ((Object[]) node.listeners)[0] = value;
            this.tailOffset = 1;
            this.tail.state = node;
            this.tail = node;
        } else {
            ((Object[]) this.tail.listeners)[tailOffset] = value;
            this.tailOffset = tailOffset + 1;
        }
        this.size++;
        for (PublishSubscription<T> consumer : this.w.get()) {
            replay(consumer);
        }
    }

    @Override
    public void onError(Throwable th) {
        this.error = th;
        this.done = true;
        for (PublishSubscription<T> consumer : this.w.getAndSet(TERMINATED)) {
            replay(consumer);
        }
    }

    @Override
    public void onComplete() {
        this.done = true;
        for (PublishSubscription<T> consumer : this.w.getAndSet(TERMINATED)) {
            replay(consumer);
        }
    }
}
