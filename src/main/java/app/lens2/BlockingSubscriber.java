/*
 * Captures the first item or an error from a stream into public fields and releases a one-count
 * latch, so a waiting thread wakes on the first item, an error or completion.
 */
package app.lens2;

import java.util.concurrent.CountDownLatch;

public final class BlockingSubscriber extends CountDownLatch implements LensObserver2, Disposable {
    public Object value;
    public Throwable error;
    public Disposable upstream;
    public volatile boolean cancelled;

    public BlockingSubscriber() {
        super(1);
    }

    @Override
    public final boolean isDisposed() {
        return this.cancelled;
    }

    @Override
    public final void onComplete() {
        this.countDown();
    }

    @Override
    public final void dispose() {
        this.cancelled = true;
        Disposable upstream = this.upstream;
        if (upstream != null) {
            upstream.dispose();
        }

    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        this.upstream = disposable;
        // Covers dispose() arriving before the subscription: the late upstream is cancelled at
        // once.
        if (this.cancelled) {
            disposable.dispose();
        }

    }

    @Override
    public void onNext(Object t) {
        // Only the first item is kept; it cancels upstream, which requires onSubscribe to have run
        // before any item.
        if (this.value == null) {
            this.value = t;
            this.upstream.dispose();
            this.countDown();
        }

    }

    @Override
    public void onError(Throwable throwable) {
        // An error after an item is not recorded, but the latch is counted down either way.
        if (this.value == null) {
            this.error = throwable;
        }

        this.countDown();
    }
}
