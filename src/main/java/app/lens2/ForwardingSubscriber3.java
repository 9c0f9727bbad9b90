/*
 * Bridges a completion-only source to a Subscriber2. On subscribe it hands itself to the
 * downstream as the cancel handle, and it forwards completion and errors unchanged.
 */
package app.lens2;

import com.belrorix.camerakit.internal.DisposableHelper;


public final class ForwardingSubscriber3<T> implements CompletionObserver, Cancelable2 {
    public final Subscriber2<? super T> downstream;
    public Disposable subscription;

    public ForwardingSubscriber3(Subscriber2<? super T> downstream) {
        this.downstream = downstream;
    }

    /**
     * Demand is ignored because only completion or error reach this bridge, never items.
     */
    @Override
    public void request(long n) {
    }

    @Override
    public void cancel() {
        // onSubscribe must have run first, or subscription is still null here.
        this.subscription.dispose();
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        if (DisposableHelper.validate(this.subscription, disposable)) {
            this.subscription = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public void onError(Throwable error) {
        this.downstream.onError(error);
    }
}
