/*
 * Buffers the items of one source for a ZipCoordinator: each item goes into a single-producer
 * single-consumer queue sized by the constructor, and every event, whether item, completion or
 * error, is followed by a call to the coordinator's b().
 */
package app.lens2;

import com.belrorix.camerakit.internal.ZipCoordinator;
import com.belrorix.camerakit.internal.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class BufferedSubscriber<T, R> implements LensObserver2<T> {
    public volatile boolean done;
    public Throwable error;
    public final ZipCoordinator<T, R> parent;
    public final SpscQueue<T> queue;
    public final AtomicReference<Disposable> subscription = new AtomicReference<>();

    public BufferedSubscriber(ZipCoordinator<T, R> c5_2Var, int i) {
        this.parent = c5_2Var;
        this.queue = new SpscQueue<>(i);
    }

    @Override
    public final void onComplete() {
        this.done = true;
        this.parent.b();
    }

    @Override
    public final void onNext(T t) {
        this.queue.offer(t);
        this.parent.b();
    }

    @Override
    public final void onError(Throwable th) {
        // error is written before the volatile done, so a thread that reads done as true also sees
        // the stored error.
        this.error = th;
        this.done = true;
        this.parent.b();
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // The subscription is kept in an atomic reference through setOnce.
        DisposableHelper.setOnce(this.subscription, disposable);
    }
}
