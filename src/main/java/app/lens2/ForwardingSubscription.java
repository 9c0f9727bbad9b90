/*
 * Observer for a completion-only source that relays completion and errors to a LensObserver2 and
 * also serves it as an always-empty fusion queue. Disposal and the disposed state go to the stored
 * upstream Disposable.
 */
package app.lens2;

import com.belrorix.camerakit.internal.DisposableHelper;

public final class ForwardingSubscription extends PollOnlyQueue implements CompletionObserver {

    public final LensObserver2<?> downstream;
    public Disposable subscription;

    @Override
    public void clear() {
    }

    @Override
    public boolean isDisposed() {
        return this.subscription.isDisposed();
    }

    @Override
    public void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public void dispose() {
        this.subscription.dispose();
    }

    @Override
    public void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override
    public int requestFusion(int i) {
        // Only bit 2 of the requested modes is granted; a request of 3 returns 2 and a request of
        // 1 returns 0.
        return i & 2;
    }

    public ForwardingSubscription(LensObserver2<?> lensObserver2) {
        this.downstream = lensObserver2;
    }

    @Override
    public boolean isEmpty() {
        // No items ever pass through, so a fused consumer sees an empty queue and a null poll,
        // then only the terminal signal.
        return true;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // The stored subscription and the downstream notification change only when validate
        // accepts the new disposable against the current one.
        if (DisposableHelper.validate(this.subscription, disposable)) {
            this.subscription = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public Object poll() {
        return null;
    }
}
