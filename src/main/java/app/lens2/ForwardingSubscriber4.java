/*
 * Adapts an observer-style stream to a Subscriber2. Items and terminal signals pass straight
 * through, cancel disposes the upstream Disposable, and request is ignored, so the downstream gets
 * items without backpressure.
 */
package app.lens2;

public final class ForwardingSubscriber4<T> implements LensObserver2<T>, Cancelable2 {
    public final Subscriber2<? super T> downstream;
    public Disposable subscription;

    @Override
    public void cancel() {
        this.subscription.dispose();
    }

    @Override
    public void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public void onNext(T t) {
        this.downstream.onNext3(t);
    }

    @Override
    public void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override
    public void request(long j) {
    }

    public ForwardingSubscriber4(Subscriber2<? super T> subscriber2) {
        this.downstream = subscriber2;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // The disposable is stored before this is handed downstream, so a cancel issued during
        // onSubscribe can reach it.
        this.subscription = disposable;
        this.downstream.onSubscribe(this);
    }
}
