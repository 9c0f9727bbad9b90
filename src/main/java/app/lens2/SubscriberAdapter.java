/*
 * Adapts an Observer-style source to a Subscriber2. onSubscribe validates and keeps the upstream
 * Disposable, then hands the adapter to the subscriber, whose cancel both cancels this
 * ValueSubscription and disposes upstream. Items pass through emitValue, while errors and
 * completion go straight to the subscriber.
 */
package app.lens2;

public final class SubscriberAdapter<T> extends ValueSubscription<T> implements LensObserver2<T>, Observer<T> {
    /**
     * Set only after DisposableHelper.validate accepts the incoming Disposable, and disposed by
     * cancel.
     */
    public Disposable subscription;
    public final int mode;

    public SubscriberAdapter(Subscriber2 subscriber, int mode) {
        super(subscriber);
        this.mode = mode;
    }

    @Override
    public void cancel() {
        switch (this.mode) {
            case 0:
                super.cancel();
                subscription.dispose();
                return;
            default:
                super.cancel();
                subscription.dispose();
                return;
        }
    }

    @Override
    public void onError(Throwable error) {
        switch (this.mode) {
            case 0:
                subscriber.onError(error);
                return;
            default:
                subscriber.onError(error);
                return;
        }
    }

    @Override
    public void onNext(Object item) {
        switch (this.mode) {
            case 0:
                // Values go through the inherited emitValue instead of straight to the subscriber.
                emitValue((T) item);
                return;
            default:
                emitValue((T) item);
                return;
        }
    }

    @Override
    public void onSubscribe(Disposable subscription) {
        switch (this.mode) {
            case 0:
                if (com.belrorix.camerakit.internal.DisposableHelper.validate(this.subscription, subscription)) {
                    this.subscription = subscription;
                    // The subscriber receives this adapter rather than the raw Disposable, so its
                    // cancellations pass through cancel() above.
                    subscriber.onSubscribe(this);
                }
                return;
            default:
                if (com.belrorix.camerakit.internal.DisposableHelper.validate(this.subscription, subscription)) {
                    this.subscription = subscription;
                    subscriber.onSubscribe(this);
                }
                return;
        }
    }

    @Override
    public void onComplete() {
        subscriber.onComplete();
    }
}
