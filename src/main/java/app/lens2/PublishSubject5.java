/*
 * Relay that stores every item and terminal signal in a shared replay buffer and lets each
 * subscriber drain from that buffer. Subscribers live in an array held by an AtomicReference, and
 * the whole array is swapped with compare-and-set, so readers always iterate a stable snapshot.
 * onNext, onError and onComplete append to the buffer and drain each subscriber, and a terminal
 * signal also swaps the array to TERMINATED. Subscribers that arrive later still drain the buffer,
 * so they see the full history ending with the terminal signal.
 */
package app.lens2;

import app.support.RxUtilsKt;

import com.belrorix.camerakit.internal.CompletionSignal;
import app.lens2.SingleProducer;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class PublishSubject5<T> extends Relay<T> {
    public static final SingleProducer[] EMPTY = new SingleProducer[0];
    /**
     * EMPTY and TERMINATED are both zero-length arrays and are told apart only by identity, so
     * neither may be replaced by a fresh empty array.
     */
    public static final SingleProducer[] TERMINATED = new SingleProducer[0];
    public static final Object[] EMPTY_ARRAY = new Object[0];

    /**
     * This must be a ReplayBufferSubscription, because every signal method casts it in order to
     * append and drain.
     */
    public final CompareAndSetCell<T> source;
    public final AtomicReference<SingleProducer<T>[]> subscribers;

    /**
     * Set by the first terminal signal. After that, items are dropped and errors are reported as
     * undeliverable.
     */
    public boolean done;

    public PublishSubject5(CompareAndSetCell<T> source) {
        this.source = source;
        this.subscribers = new AtomicReference<SingleProducer<T>[]>(EMPTY);
    }

    @Override
    public void subscribeActual(LensObserver2<? super T> t) {
        SingleProducer<T> ps = new SingleProducer<T>(t, this);
        t.onSubscribe(ps);
        // A subscriber that disposes during onSubscribe is neither added nor drained.
        if (ps.disposed) {
            return;
        }

        boolean added;
        for (;;) {
            SingleProducer[] a = (SingleProducer[]) subscribers.get();
            if (a == TERMINATED) {
                added = false;
                break;
            }

            int n = a.length;
            // Copy-on-write append: with two subscribers, a new three-slot array is built and
            // swapped in only if no other thread changed the array meanwhile; otherwise the loop
            // retries.
            SingleProducer[] b = new SingleProducer[n + 1];
            System.arraycopy(a, 0, b, 0, n);
            b[n] = ps;

            if (subscribers.compareAndSet(a, b)) {
                added = true;
                break;
            }
        }

        if (added) {
            // Disposal can race with the append, so a subscriber that was disposed after being
            // added is taken back out.
            if (ps.disposed) {
                remove(ps);
                return;
            }
        }
        ((ReplayBufferSubscription) source).drain(ps);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        CompletionSignal o = CompletionSignal.COMPLETE;
        // COMPLETE is appended and the buffer is marked done before the subscriber array is
        // swapped, so each drain below can reach it.
        ReplayBufferSubscription s = (ReplayBufferSubscription) source;
        s.buffer.add(o);
        s.size++;
        s.done = true;
        for (SingleProducer ps : terminate(o)) {
            s.drain(ps);
        }
    }

    @Override
    public void onNext(T t) {
        Objects.requireNonNull(t, "onNext called with null. Null values are generally not allowed in 2.x operators and sources.");
        if (done) {
            return;
        }

        ReplayBufferSubscription s = (ReplayBufferSubscription) source;
        s.buffer.add(t);
        s.size++;
        // Iterates the snapshot read once. Subscribers added during this loop are not drained here
        // but drain when they subscribe.
        for (SingleProducer ps : (SingleProducer[]) subscribers.get()) {
            s.drain(ps);
        }
    }

    @Override
    public void onError(Throwable t) {
        Objects.requireNonNull(t, "onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        if (done) {
            RxUtilsKt.reportUndeliverable(t);
            return;
        }
        done = true;
        Object o = new ErrorNotification(t);
        ReplayBufferSubscription s = (ReplayBufferSubscription) source;
        s.buffer.add(o);
        s.size++;
        s.done = true;
        for (SingleProducer ps : terminate(o)) {
            s.drain(ps);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (done) {
            d.dispose();
        }
    }

    public void remove(SingleProducer<T> ps) {
        for (;;) {
            SingleProducer[] a = (SingleProducer[]) subscribers.get();
            // There is nothing to remove once the subject has terminated or has no subscribers.
            if (a == TERMINATED || a == EMPTY) {
                return;
            }

            int n = a.length;
            int j = -1;

            for (int i = 0; i < n; i++) {
                if (a[i] == ps) {
                    j = i;
                    break;
                }
            }

            if (j < 0) {
                return;
            }

            SingleProducer[] b;

            // Removing the last subscriber restores the EMPTY sentinel instead of creating a new
            // zero-length array.
            if (n == 1) {
                b = EMPTY;
            }
            else {
                b = new SingleProducer[n - 1];
                // For example, removing index 1 from [p0, p1, p2] copies p0, then shifts p2 into
                // index 1.
                System.arraycopy(a, 0, b, 0, j);
                System.arraycopy(a, j + 1, b, j, n - j - 1);
            }

            if (subscribers.compareAndSet(a, b)) {
                return;
            }
        }
    }

    // Stores the terminal event once and hands back the subscribers that were registered until then.
    public SingleProducer[] terminate(Object terminalEvent) {
        CompareAndSetCell<T> source = this.source;
        // Only the caller whose event wins the compare-and-set on the cell receives the subscriber
        // array. A later caller gets TERMINATED, so its drain loop runs zero times.
        if (source.compareAndSet(null, terminalEvent)) {
            return (SingleProducer[]) subscribers.getAndSet(TERMINATED);
        }
        return TERMINATED;
    }
}
