/*
 * Serves as the observer of a one-value source in one of two modes, chosen by whether other is
 * null. With no other source it only stores the upstream disposable and relays every signal, and
 * dispose also cancels the held CancellableReference. With another source it announces itself
 * downstream, and on an empty completion it swaps the finished upstream out and subscribes
 * OtherObserver to the fallback. Both sources share this object's disposable slot, so one dispose
 * reaches whichever is active.
 */
package app.lens2;

import com.belrorix.camerakit.internal.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observer of ObservableTransform's one-value source. Built with the downstream alone it relays
 * the signals of a source subscribed on a scheduler (the scheduled task is held in reference);
 * built with another source it subscribes to that source when this one completes empty
 * (switchIfEmpty).
 */
public final class ReferenceObserver<T> extends AtomicReference<Disposable> implements Observer<T>, Disposable {
    public final Observer<? super T> downstream;
    public final TypedMarker3<? extends T> other;
    public final CancellableReference reference;

    public ReferenceObserver(Observer<? super T> downstream) {
        this.downstream = downstream;
        this.other = null;
        this.reference = new CancellableReference();
    }

    public ReferenceObserver(Observer<? super T> downstream, TypedMarker3<? extends T> other) {
        this.downstream = downstream;
        this.other = other;
        this.reference = null;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // In relay mode downstream.onSubscribe is not called from here; the upstream disposable is
        // only stored.
        if (other == null) {
            DisposableHelper.setOnce(this, d);
        } else if (DisposableHelper.setOnce(this, d)) {
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T value) {
        downstream.onNext(value);
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        if (other == null) {
            downstream.onComplete();
            return;
        }
        Disposable d = get();
        // Swapping the finished upstream for null empties the slot so OtherObserver's setOnce can
        // store the fallback's disposable; if the slot was disposed between get and compareAndSet,
        // the CAS fails and the fallback is never subscribed.
        if (d != DisposableHelper.DISPOSED && compareAndSet(d, null)) {
            other.subscribe(new OtherObserver());
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
        // Only the one-argument constructor creates a reference, so in fallback mode this is null.
        if (reference != null) {
            reference.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }

    /**
     * Passes the fallback source's signals straight to the same downstream.
     */
    final class OtherObserver implements Observer<T> {
        @Override
        public void onSubscribe(Disposable d) {
            // The fallback's disposable goes into the outer observer's slot, so disposing the
            // outer observer also disposes the fallback.
            DisposableHelper.setOnce(ReferenceObserver.this, d);
        }

        @Override
        public void onNext(T value) {
            downstream.onNext(value);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }
    }
}
