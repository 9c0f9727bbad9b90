// Missing from the first commit; needed by app.lens2.PublisherWrapper (its subscribeActual hands the
// Flowable this subscriber with the observer, the index and the default value): the one-value
// element-at of a Flowable, as ElementAtSubscriber beside it is for the maybe observer. The value at
// the index is the result, else the default value, else NoSuchElementException.
package app.lens2;

import app.support.RxUtilsKt;

import com.belrorix.camerakit.internal.SubscriptionHelper;
import java.util.NoSuchElementException;

public final class ElementSubscriber<T> implements FlowSubscriber<T>, Disposable {

    public final LensObserver2<? super T> downstream;

    public final long index;

    public final T defaultValue;

    public Cancelable2 upstream;

    public long count;

    public boolean done;

    public ElementSubscriber(LensObserver2<? super T> actual, long index, T defaultValue) {
        this.downstream = actual;
        this.index = index;
        this.defaultValue = defaultValue;
    }

    @Override
    public void onSubscribe(Cancelable2 s) {
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;
            this.downstream.onSubscribe(this);
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onNext3(T value) {
        if (this.done) {
            return;
        }
        long c = this.count;
        if (c == this.index) {
            this.done = true;
            this.upstream.cancel();
            this.upstream = SubscriptionHelper.CANCELLED;
            // one value: the value, then the end, as SingleElementSubscriber gives it
            this.downstream.onNext(value);
            this.downstream.onComplete();
            return;
        }
        this.count = c + 1;
    }

    @Override
    public void onError(Throwable t) {
        if (this.done) {
            RxUtilsKt.reportUndeliverable(t);
            return;
        }
        this.done = true;
        this.upstream = SubscriptionHelper.CANCELLED;
        this.downstream.onError(t);
    }

    @Override
    public void onComplete() {
        this.upstream = SubscriptionHelper.CANCELLED;
        if (this.done) {
            return;
        }
        this.done = true;
        T v = this.defaultValue;
        if (v != null) {
            this.downstream.onNext(v);
            this.downstream.onComplete();
        } else {
            this.downstream.onError(new NoSuchElementException());
        }
    }

    @Override
    public void dispose() {
        this.upstream.cancel();
        this.upstream = SubscriptionHelper.CANCELLED;
    }

    @Override
    public boolean isDisposed() {
        return this.upstream == SubscriptionHelper.CANCELLED;
    }
}
