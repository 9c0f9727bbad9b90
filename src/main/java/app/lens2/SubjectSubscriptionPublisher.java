/*
 * Subscribes observers to a shared publish connection held in an atomic reference, creating a new
 * connection when none is live. Each observer is wrapped in an AtomicDisposable, appended to the
 * connection's subscriber array by compare-and-set, then linked to that connection.
 */
package app.lens2;

import java.util.concurrent.atomic.AtomicReference;

public final class SubjectSubscriptionPublisher<T> implements Subscribable2<T> {

    public final AtomicReference<PublishConnection<T>> subjectRef;

    public SubjectSubscriptionPublisher(AtomicReference<PublishConnection<T>> subjectRef) {
        this.subjectRef = subjectRef;
    }

    @Override
    public void subscribe(LensObserver2<? super T> observer) {
        AtomicDisposable parent = new AtomicDisposable<>(observer);
        // onSubscribe comes before joining, so the wrapper exists for the observer before it is
        // attached anywhere.
        observer.onSubscribe(parent);

        PublishConnection<T> ps;
        PublishConnection<T> u;

        for (; ; ) {
            ps = subjectRef.get();
            // A missing or disposed connection is replaced; if another thread swapped the
            // reference first, the loop rereads it.
            if (ps == null || ps.isDisposed()) {
                u = new PublishConnection<>(subjectRef);
                if (!subjectRef.compareAndSet(ps, u)) {
                    continue;
                }

                ps = u;
            }

            boolean doNext;

            for (; ; ) {
                AtomicDisposable[] a = (AtomicDisposable[]) ps.subscribers.get();
                // A terminated connection accepts no one, so the outer loop starts over and
                // rereads the reference.
                if (a == PublishConnection.TERMINATED_ARRAY) {
                    doNext = false;
                    break;
                }

                int n = a.length;

                // Copy-on-write: for example, an array of 2 becomes a new array of 3 with parent
                // last, and a failed compare-and-set retries with the fresh array.
                AtomicDisposable[] b = new AtomicDisposable[n + 1];
                System.arraycopy(a, 0, b, 0, n);
                b[n] = parent;

                if (ps.subscribers.compareAndSet(a, b)) {
                    doNext = true;
                    break;
                }
            }

            if (doNext) {
                // If parent no longer holds null, it is not linked and is removed again from the
                // connection's array.
                if (!parent.compareAndSet(null, ps)) {
                    ps.remove(parent);
                }
                break;
            }
        }

    }
}
