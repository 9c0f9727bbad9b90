/*
 * Completable that sends one terminal signal to many observers and replays it to observers that
 * arrive later. Observers are kept in a copy-on-write array that is swapped atomically. onError or
 * onComplete swaps in TERMINATED and signals every observer in the old array. subscribeActual
 * appends with compare-and-set, or replays the stored outcome once terminated. completed makes the
 * first terminal call the only one that counts.
 */
package app.lens2;

import app.support.RxUtilsKt;

import app.lens2.DisposableRef2;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class PublishProcessor extends Completable implements CompletionObserver {
    /**
     * EMPTY and TERMINATED are both zero-length but distinct arrays, and the code tells them apart
     * by identity only.
     */
    public static final DisposableRef2[] EMPTY      = new DisposableRef2[0];

    public static final DisposableRef2[] TERMINATED = new DisposableRef2[0];

    public final AtomicReference<DisposableRef2[]>        subscribers;

    public final AtomicBoolean completed;

    public Throwable error;

    public PublishProcessor() {
        this.completed = new AtomicBoolean();
        this.subscribers = new AtomicReference<DisposableRef2[]>(EMPTY);
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (subscribers.get() == TERMINATED) {
            d.dispose();
        }
    }

    @Override
    public void onError(Throwable e) {
        Objects.requireNonNull(e,
                "onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        // The error is stored before the swap, so an observer that finds TERMINATED also sees it.
        // A second error goes to reportUndeliverable instead.
        if (completed.compareAndSet(false, true)) {
            error = e;
            DisposableRef2[] arr = (DisposableRef2[]) subscribers.getAndSet(TERMINATED);
            for (DisposableRef2 consumer : arr) {
                consumer.observer.onError(e);
            }
        } else {
            RxUtilsKt.reportUndeliverable(e);
        }
    }

    @Override
    public void onComplete() {
        // A second onComplete, or one after onError, is ignored without any report.
        if (completed.compareAndSet(false, true)) {
            DisposableRef2[] arr = (DisposableRef2[]) subscribers.getAndSet(TERMINATED);
            for (DisposableRef2 consumer : arr) {
                consumer.observer.onComplete();
            }
        }
    }

    @Override
    public void subscribeActual(CompletionObserver observer) {
        DisposableRef2 inner = new DisposableRef2(observer, this);

        // onSubscribe comes first, so the observer can dispose before or during registration.
        observer.onSubscribe(inner);

        boolean added;

        for (; ; ) {
            DisposableRef2[] a = subscribers.get();
            if (a == TERMINATED) {
                added = false;
                break;
            }

            int n = a.length;

            DisposableRef2[] b = new DisposableRef2[n + 1];
            System.arraycopy(a, 0, b, 0, n);
            b[n] = inner;

            // A failed compare-and-set means the array changed concurrently, so the loop rereads
            // and copies again.
            if (subscribers.compareAndSet(a, b)) {
                added = true;
                break;
            }
        }
        if (added) {
            // If the observer was disposed while being added, it is taken back out so it is not
            // kept.
            if (inner.isDisposed()) {
                removeInner(inner);
                return;
            }
        } else {
            // Already terminated: replay the stored error, or completion when there is none.
            Throwable e = error;
            if (e != null) {
                observer.onError(e);
            } else {
                observer.onComplete();
            }
        }
    }

    public void removeInner(DisposableRef2 consumer) {
        for (; ; ) {
            DisposableRef2[] a = subscribers.get();
            int n = a.length;
            // An empty array, including TERMINATED, leaves nothing to remove.
            if (n == 0) {
                return;
            }

            int j = -1;

            // Matched by identity; only the first occurrence is removed.
            for (int i = 0; i < n; i++) {
                if (a[i] == consumer) {
                    j = i;
                    break;
                }
            }

            if (j < 0) {
                return;
            }
            DisposableRef2[] b;

            if (n == 1) {
                // Reusing EMPTY keeps TERMINATED the only array that means terminated. For
                // example, removing B from [A, B, C] copies A and then C into a two-element array.
                b = EMPTY;
            } else {
                b = new DisposableRef2[n - 1];
                System.arraycopy(a, 0, b, 0, j);
                System.arraycopy(a, j + 1, b, j, n - j - 1);
            }

            if (subscribers.compareAndSet(a, b)) {
                return;
            }
        }
    }
}
