/*
 * Inner observer for one switched-to source. It keeps the index it was created for and forwards
 * events only while that index equals the parent's emittedIndex, so events from a superseded
 * source are dropped. Values go into queue x, y marks the source as finished, and each accepted
 * event asks the parent to drain.
 */
package app.lens2;

import java.util.concurrent.atomic.AtomicReference;
import app.support.RxUtilsKt;

public final class v81<T, R> extends AtomicReference<Disposable> implements LensObserver2<R> {
    public final SwitchMapObserver<T, R> u;
    public final long v;
    public final int w;
    public volatile QueueBuffer<R> x;
    public volatile boolean y;

    public v81(SwitchMapObserver<T, R> parent, long index, int prefetch) {
        this.u = parent;
        this.v = index;
        this.w = prefetch;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        if (com.belrorix.camerakit.internal.DisposableHelper.setOnce(this, disposable)) {
            if (disposable instanceof QueueDisposable) {
                QueueDisposable<R> queueDisposable = (QueueDisposable<R>) disposable;
                // With mode 1 the fused queue is treated as already finished, so it is marked done
                // and drained at once. With mode 2, values arrive later through that queue. Any
                // other result falls back to an SPSC queue sized by prefetch.
                int mode = queueDisposable.requestFusion(7);
                if (mode == 1) {
                    this.x = queueDisposable;
                    this.y = true;
                    this.u.drain();
                    return;
                } else if (mode == 2) {
                    this.x = queueDisposable;
                    return;
                }
            }
            this.x = new SpscQueue<>(this.w);
        }
    }

    @Override
    public final void onNext(R value) {
        if (this.v == this.u.emittedIndex) {
            if (value != null) {
                this.x.offer(value);
            }
            this.u.drain();
        }
    }

    @Override
    public final void onError(Throwable error) {
        SwitchMapObserver<T, R> parent = this.u;
        // An error from a stale source, or one that the parent's error holder does not accept,
        // goes to the undeliverable handler instead of the stream.
        if (this.v != parent.emittedIndex || !ExceptionHelper.addThrowable(parent.errors, error)) {
            RxUtilsKt.reportUndeliverable(error);
            return;
        }
        if (!parent.delayErrors) {
            parent.upstreamSubscription.dispose();
            parent.done = true;
        }
        this.y = true;
        parent.drain();
    }

    @Override
    public final void onComplete() {
        if (this.v == this.u.emittedIndex) {
            this.y = true;
            this.u.drain();
        }
    }
}
