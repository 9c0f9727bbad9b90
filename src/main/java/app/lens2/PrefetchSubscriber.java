/*
 * Inner subscriber of a flat-map that queues items from one inner source and asks the parent
 * FlatMapObserver to drain after every signal. It stores its own upstream Disposable as the atomic
 * value, so dispose and isDisposed act on that reference.
 */
package app.lens2;

import app.support.RxUtilsKt;

import java.util.concurrent.atomic.AtomicReference;


public final class PrefetchSubscriber<T> extends AtomicReference<Disposable> implements LensObserver2<T>,
        Disposable {

    public final InnerConsumer<T> parent;
    public final int prefetch;
    public volatile boolean done;
    public QueueBuffer<T> queue;
    public int fusionMode;

    public PrefetchSubscriber(InnerConsumer<T> parent, int prefetch) {
        this.parent = parent;
        this.prefetch = prefetch;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSubscribe(Disposable d) {
        // When setOnce returns false, nothing below runs and the queue and mode stay as they were.
        if (com.belrorix.camerakit.internal.DisposableHelper.setOnce(this, d)) {
            if (d instanceof QueueDisposable) {
                QueueDisposable qd = (QueueDisposable) d;

                // Asks for fusion mode 3. A reply of 1 makes the source's queue the whole input
                // and treats it as complete, so done is set and the parent drains at once. A reply
                // of 2 uses the source's queue and leaves onNext to signal draining.
                int m = qd.requestFusion(3);
                if (m == 1) {
                    fusionMode = m;
                    queue = qd;
                    done = true;

                    ((FlatMapObserver) parent).drain();
                    return;
                }
                if (m == 2) {
                    fusionMode = m;
                    queue = qd;

                    return;
                }
            }

            // Without fusion, the queue is built from prefetch. A prefetch of 16 gives
            // actualPrefetch -16 and a SpscQueue of 16. A prefetch of 0 or a negative one such as
            // -8 gives a SpscRingQueue of 8.
            int actualPrefetch = -prefetch;
            queue = actualPrefetch < 0 ? new SpscQueue<>(-actualPrefetch) : new SpscRingQueue<>(actualPrefetch);
        }
    }

    @Override
    public void onNext(T t) {
        // Only mode 0 enqueues here; in fused modes the queue is the source's own, so the item is
        // not offered.
        if (fusionMode == 0) {
            queue.offer(t);
        }
        ((FlatMapObserver) parent).drain();
    }

    @Override
    public void onError(Throwable e) {
        FlatMapObserver drainer = (FlatMapObserver) parent;
        // An error added to the parent's shared errors marks this source done, and in IMMEDIATE
        // mode also disposes the parent's upstream. An error that cannot be added is reported as
        // undeliverable.
        if (ExceptionHelper.addThrowable(drainer.errors, e)) {
            if (drainer.errorMode == com.belrorix.camerakit.internal.ErrorMode.IMMEDIATE) {
                drainer.upstream.dispose();
            }
            done = true;
            drainer.drain();
        } else {
            RxUtilsKt.reportUndeliverable(e);
        }
    }

    @Override
    public void onComplete() {
        done = true;
        ((FlatMapObserver) parent).drain();
    }

    @Override
    public void dispose() {
        com.belrorix.camerakit.internal.DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return com.belrorix.camerakit.internal.DisposableHelper.isDisposed(get());
    }
}
