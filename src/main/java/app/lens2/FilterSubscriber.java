/*
 * Forwards only the items that pass a predicate to the downstream subscriber. In fused mode, poll
 * applies the predicate while it drains the upstream queue.
 */
package app.lens2;

import java.io.IOException;

public final class FilterSubscriber<T> extends BaseFuseableSubscriber<T, T> implements ValuePredicate<T> {

    public final ItemPredicate<? super T> predicate;

    public FilterSubscriber(Subscriber2<? super T> actual, ItemPredicate<? super T> predicate) {
        super(actual);
        this.predicate = predicate;
    }

    @Override
    public void onNext3(T t) {
        // A rejected item requests one more from upstream, so the demand that item would have
        // filled is not lost.
        if (!test(t)) {
            subscription.request(1L);
        }
    }

    @Override
    public boolean test(T t) {
        if (done) {
            return false;
        }

        // When fusion is active the item is not tested here. Downstream gets null and pulls real
        // items through poll instead.
        if (sourceMode != 0) {
            downstream.onNext3(null);
            return true;
        }

        boolean b;

        try {
            b = predicate.test(t);
        } catch (Throwable e) {
            // If the predicate throws, the stream fails. Returning true keeps onNext3 from
            // requesting another item.
            fail(e);
            return true;
        }
        if (b) {
            downstream.onNext3(t);
        }
        return b;
    }
    public int requestFusion2(int mode) {
        return requestFusion(mode);
    }

    @Override
    public T poll() throws IOException {
        QueueSubscription<T> qs = queue;
        ItemPredicate<? super T> f = predicate;

        for (;;) {
            T e = qs.poll();
            if (e == null) {
                return null;
            }
            if (f.test(e)) {
                return e;
            }
            // A skipped item triggers a request for one more only when sourceMode is 2.
            if (sourceMode == 2) {
                qs.request(1L);
            }
        }
    }
}
