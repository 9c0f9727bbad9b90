package app.lens2;

import com.belrorix.camerakit.internal.DisposableHelper;
import plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The inner source of a switchMap: queues its values for the parent while it is the latest one.
 */
public final class InnerSubscriber3<T, R> extends AtomicReference<Disposable> implements LensObserver2<R> {
    public final SwitchMapObserver<T, R> parent;
    public final long index;
    public final int bufferSize;
    public volatile QueueBuffer<R> queue;
    public volatile boolean done;

    public InnerSubscriber3(SwitchMapObserver<T, R> parent, long index, int bufferSize) {
        this.parent = parent;
        this.index = index;
        this.bufferSize = bufferSize;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (DisposableHelper.setOnce(this, d)) {
            this.queue = new SpscQueue<>(this.bufferSize);
        }
    }

    @Override
    public void onNext(R value) {
        if (this.index == this.parent.emittedIndex) {
            if (value != null) {
                this.queue.offer(value);
            }
            this.parent.drain();
        }
    }

    @Override
    public void onError(Throwable error) {
        SwitchMapObserver<T, R> p = this.parent;
        if (this.index == p.emittedIndex && ExceptionHelper.addThrowable(p.errors, error)) {
            if (!p.delayErrors) {
                p.upstreamSubscription.dispose();
                p.done = true;
            }
            this.done = true;
            p.drain();
        } else {
            RxJavaPlugins.onError(error);
        }
    }

    @Override
    public void onComplete() {
        if (this.index == this.parent.emittedIndex) {
            this.done = true;
            this.parent.drain();
        }
    }
}
