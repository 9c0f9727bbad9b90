/*
 * Adapts a flow subscription to a single-value observer. It requests every item, keeps the first,
 * and fails on a second. On completion it delivers the kept item and then completes, or signals
 * NoSuchElementException when no item arrived. The done flag makes the first terminal event win,
 * and the CANCELLED sentinel in subscription marks disposal.
 */
package app.lens2;

import app.support.RxUtilsKt;

import com.belrorix.camerakit.internal.SubscriptionHelper;
import java.util.NoSuchElementException;

public final class SingleElementSubscriber<T> implements FlowSubscriber<T>, Disposable {
    public final LensObserver2<? super T> downstream;
    public boolean done;
    public Cancelable2 subscription;
    public T value;

    public SingleElementSubscriber(LensObserver2<? super T> observer3, T t) {
        this.downstream = observer3;
    }

    @Override
    public boolean isDisposed() {
        return this.subscription == SubscriptionHelper.CANCELLED;
    }

    @Override
    public void onComplete() {
        if (!this.done) {
            this.done = true;
            this.subscription = SubscriptionHelper.CANCELLED;
            T t = this.value;
            // value is cleared before delivery, so this subscriber keeps no reference to the item
            // once it completes.
            this.value = null;
            if (t == null) {
                t = null;
            }
            if (t != null) {
                this.downstream.onNext((T) t);
                this.downstream.onComplete();
            } else {
                this.downstream.onError(new NoSuchElementException());
            }
        }
    }

    @Override
    public void dispose() {
        this.subscription.cancel();
        this.subscription = SubscriptionHelper.CANCELLED;
    }

    @Override
    public void onNext3(T t) {
        if (!this.done) {
            // A second item ends the sequence. Upstream is cancelled, the error goes downstream,
            // and done makes later signals be dropped.
            if (this.value != null) {
                this.done = true;
                this.subscription.cancel();
                this.subscription = SubscriptionHelper.CANCELLED;
                this.downstream.onError(new IllegalArgumentException("Sequence contains more than one element!"));
                return;
            }
            this.value = t;
        }
    }

    @Override
    public void onError(Throwable th) {
        if (this.done) {
            // After termination an error cannot go downstream a second time, so it is passed to
            // reportUndeliverable.
            RxUtilsKt.reportUndeliverable(th);
            return;
        }
        this.done = true;
        this.subscription = SubscriptionHelper.CANCELLED;
        this.downstream.onError(th);
    }

    @Override
    public void onSubscribe(Cancelable2 cancelable2) {
        if (SubscriptionHelper.validate(this.subscription, cancelable2)) {
            // subscription is set before downstream.onSubscribe, so a dispose from inside that
            // callback cancels this subscription. The unbounded request comes last.
            this.subscription = cancelable2;
            this.downstream.onSubscribe(this);
            cancelable2.request(Long.MAX_VALUE);
        }
    }
}
