/*
 * Passes items downstream while the predicate holds. The first item that fails ends the stream:
 * upstream is cancelled, downstream completes, and that item is never delivered. With the
 * predicate x < 3 and items 1, 2, 3, 4, downstream gets 1 and 2 and then completion. The done flag
 * makes the first terminal signal the only one that reaches downstream.
 */
package app.lens2;

import com.belrorix.camerakit.internal.SubscriptionHelper;
import app.support.RxUtilsKt;
import common.ReactiveUtilsKt;

public final class FilterSubscriber2<T> implements FlowSubscriber<T>, Cancelable2 {
    public final Subscriber2<? super T> downstream;
    public final ItemPredicate<? super T> predicate;
    public boolean done;
    public Cancelable2 upstream;

    public FilterSubscriber2(Subscriber2<? super T> downstream, ItemPredicate<? super T> predicate) {
        this.downstream = downstream;
        this.predicate = predicate;
    }

    @Override
    public void cancel() {
        this.upstream.cancel();
    }

    @Override
    public void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        this.downstream.onComplete();
    }

    @Override
    public void onError(Throwable t) {
        if (this.done) {
            // An error that arrives after termination cannot go downstream, so it is reported as
            // undeliverable.
            RxUtilsKt.reportUndeliverable(t);
            return;
        }
        this.done = true;
        this.downstream.onError(t);
    }

    @Override
    public void onNext3(T o) {
        if (this.done) {
            return;
        }
        boolean test;
        try {
            test = this.predicate.test(o);
        }
        catch (Throwable t) {
            // A throwing predicate cancels upstream and then fails downstream through onError,
            // which also sets done.
            ReactiveUtilsKt.rethrowIfFatal(t);
            this.upstream.cancel();
            this.onError(t);
            return;
        }
        if (!test) {
            // done is set before cancelling, so any complete or error that upstream sends during
            // cancel is dropped or reported.
            this.done = true;
            this.upstream.cancel();
            this.downstream.onComplete();
            return;
        }
        this.downstream.onNext3(o);
    }

    @Override
    public void onSubscribe(Cancelable2 subscription) {
        if (SubscriptionHelper.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void request(long amount) {
        this.upstream.request(amount);
    }
}
