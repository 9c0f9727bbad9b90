/*
 * Forwards every upstream signal to downstream unchanged, except that the first nonzero request
 * begins by replaying the value currently held in a LatestValueObserver. The replayed item counts
 * against that request, so only the remainder is passed upstream. cancel sets a flag that
 * suppresses the replay and also cancels upstream.
 */
package app.lens2;

public final class SingleItemSubscriber<T> implements Subscriber2<T>, Cancelable2 {
    public final Subscriber2<? super T> downstream;
    public final LatestValueObserver<T> latest;
    public Cancelable2 upstream;
    public boolean first = true;
    public volatile boolean cancelled;

    public SingleItemSubscriber(Subscriber2<? super T> subscriber2, LatestValueObserver<T> latestValueObserver) {
        this.downstream = subscriber2;
        this.latest = latestValueObserver;
    }

    @Override
    public final void onSubscribe(Cancelable2 subscribable) {
        this.upstream = subscribable;
        this.downstream.onSubscribe(this);
    }

    @Override
    public final void onNext3(T t) {
        this.downstream.onNext3(t);
    }

    @Override
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void request(long n) {
        if (n == 0) {
            return;
        }
        if (this.first) {
            this.first = false;
            T t = this.latest.value;
            // Example: a first request(3) with a stored value emits it and asks upstream for 2,
            // while request(1) emits it and asks upstream for nothing; Long.MAX_VALUE means
            // unbounded and is passed on unreduced.
            if (t != null && !this.cancelled) {
                this.downstream.onNext3(t);
                if (n != Long.MAX_VALUE) {
                    n--;
                    if (n == 0) {
                        return;
                    }
                }
            }
        }
        this.upstream.request(n);
    }

    @Override
    public final void cancel() {
        this.cancelled = true;
        this.upstream.cancel();
    }
}
