// Missing from the first commit; needed by app.lens2.DelayedSource (source, index, default value,
// error when fewer), which stands where SourceObservable/PublisherWrapper hand their element-at
// stream to a Flowable: the subscriber emits the element at the index, else the default, else
// NoSuchElementException when asked to, else completes empty.
package app.lens2;

import app.support.RxUtilsKt;

import java.util.NoSuchElementException;

public final class ActivatedTracker3<T> extends ValueSubscription<T> implements FlowSubscriber<T> {
    public final long index;
    public final T defaultValue;
    public final boolean errorOnFewer;
    public Cancelable2 upstream;
    public long count;
    public boolean done;

    public ActivatedTracker3(Subscriber2<? super T> subscriber, long index, T defaultValue, boolean errorOnFewer) {
        super(subscriber);
        this.index = index;
        this.defaultValue = defaultValue;
        this.errorOnFewer = errorOnFewer;
    }

    @Override
    public void onSubscribe(Cancelable2 subscription) {
        if (com.belrorix.camerakit.internal.SubscriptionHelper.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            this.subscriber.onSubscribe(this);
            subscription.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onNext3(T t) {
        if (this.done) {
            return;
        }
        long c = this.count;
        if (c == this.index) {
            this.done = true;
            this.upstream.cancel();
            emitValue(t);
            return;
        }
        this.count = c + 1;
    }

    @Override
    public void onError(Throwable th) {
        if (this.done) {
            RxUtilsKt.reportUndeliverable(th);
            return;
        }
        this.done = true;
        this.subscriber.onError(th);
    }

    @Override
    public void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        T v = this.defaultValue;
        if (v != null) {
            emitValue(v);
        } else if (this.errorOnFewer) {
            this.subscriber.onError(new NoSuchElementException());
        } else {
            this.subscriber.onComplete();
        }
    }

    @Override
    public void cancel() {
        super.cancel();
        this.upstream.cancel();
    }
}
