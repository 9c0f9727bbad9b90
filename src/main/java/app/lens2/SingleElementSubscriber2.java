/*
 * Subscriber that reduces an upstream flow to at most one element. It requests everything, keeps
 * the first value, and on completion emits that value or the default. A second element cancels
 * upstream and signals an error, and the done flag makes the terminal signal happen once.
 */
package app.lens2;

import app.support.RxUtilsKt;

import java.util.NoSuchElementException;

public final class SingleElementSubscriber2<T> extends ValueSubscription<T> implements FlowSubscriber<T> {
    public Cancelable2 upstream;
    public final T defaultValue;
    public boolean done;
    public final boolean failOnEmpty;

    public SingleElementSubscriber2(Subscriber2<? super T> subscriber2, T t, boolean z) {
        super(subscriber2);
        this.defaultValue = t;
        this.failOnEmpty = z;
    }

    @Override
    public void cancel() {
        super.cancel();
        this.upstream.cancel();
    }

    @Override
    public void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        // The stored value is taken and cleared. Without one the default is used; with neither,
        // the subscriber gets NoSuchElementException when failOnEmpty is set and a plain
        // completion otherwise.
        Object obj = this.value;
        this.value = null;
        if (obj == null) {
            obj = this.defaultValue;
        }
        if (obj != null) {
            emitValue((T) obj);
        } else if (this.failOnEmpty) {
            this.subscriber.onError(new NoSuchElementException());
        } else {
            this.subscriber.onComplete();
        }
    }

    @Override
    public void onError(Throwable th) {
        if (this.done) {
            // An error after termination cannot reach the subscriber, so it goes to
            // reportUndeliverable.
            RxUtilsKt.reportUndeliverable(th);
            return;
        }
        this.done = true;
        this.subscriber.onError(th);
    }

    @Override
    public void onNext3(T t) {
        if (this.done) {
            return;
        }
        if (this.value != null) {
            this.done = true;
            this.upstream.cancel();
            this.subscriber.onError(new IllegalArgumentException("Sequence contains more than one element!"));
            return;
        }
        this.value = t;
    }

    @Override
    public void onSubscribe(Cancelable2 cancelable2) {
        if (com.belrorix.camerakit.internal.SubscriptionHelper.validate(this.upstream, cancelable2)) {
            this.upstream = cancelable2;
            this.subscriber.onSubscribe(this);
            // Asks for every element so that a second one can be detected.
            cancelable2.request(Long.MAX_VALUE);
        }
    }
}
