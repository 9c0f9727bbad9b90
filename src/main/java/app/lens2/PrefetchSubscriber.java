package app.lens2;

import plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;


public final class PrefetchSubscriber<T> extends AtomicReference<Disposable> implements LensObserver2<T>,
        Disposable {

    public final Drainable<T> parent;
    public final int prefetch;
    public volatile boolean done;
    public QueueBuffer<T> queue;
    public int fusionMode;

    public PrefetchSubscriber(Drainable<T> parent, int prefetch) {
        this.parent = parent;
        this.prefetch = prefetch;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSubscribe(Disposable d) {
        if (com.belrorix.camerakit.internal.DisposableHelper.setOnce(this, d)) {
            if (d instanceof QueueSubscription) {
                FusionQueue qd = (QueueSubscription) d;

                int m = qd.getIndexOfSlot(3);
                if (m == 1) {
                    fusionMode = m;
                    queue = qd;
                    done = true;

                    ((EagerDrainObserver) parent).drain();
                    return;
                }
                if (m == 2) {
                    fusionMode = m;
                    queue = qd;

                    return;
                }
            }

            int actualPrefetch = -prefetch;
            queue = actualPrefetch < 0 ? new SpscQueue<>(-actualPrefetch) : new SpscRingQueue<>(actualPrefetch);
        }
    }

    @Override
    public void onNext(T t) {
        if (fusionMode == 0) {
            queue.offer(t);
        }
        ((EagerDrainObserver) parent).drain();
    }

    @Override
    public void onError(Throwable e) {
        EagerDrainObserver drainer = (EagerDrainObserver) parent;
        if (ThrowableHelper.addThrowable(drainer.errors, e)) {
            if (drainer.errorMode == com.belrorix.camerakit.internal.ErrorMode.IMMEDIATE) {
                drainer.upstream.dispose();
            }
            done = true;
            drainer.drain();
        } else {
            RxJavaPlugins.onError(e);
        }
    }

    @Override
    public void onComplete() {
        done = true;
        ((EagerDrainObserver) parent).drain();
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
