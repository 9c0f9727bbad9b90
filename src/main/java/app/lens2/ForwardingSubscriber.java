package app.lens2;

import com.belrorix.camerakit.internal.SubscriptionHelper;

/**
 * ObservableWrapper's subscriber: passes every signal, requests and cancellation through
 * unchanged, and stands between downstream and the upstream subscription so that downstream
 * sees only this object.
 */
public final class ForwardingSubscriber<T> implements FlowSubscriber<T>, Cancelable2 {
    public final Subscriber2<? super T> downstream;
    public Cancelable2 upstream;

    public ForwardingSubscriber(Subscriber2<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Cancelable2 s) {
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext3(T t) {
        this.downstream.onNext3(t);
    }

    @Override
    public void onError(Throwable t) {
        this.downstream.onError(t);
    }

    @Override
    public void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public void request(long n) {
        this.upstream.request(n);
    }

    @Override
    public void cancel() {
        this.upstream.cancel();
    }
}
