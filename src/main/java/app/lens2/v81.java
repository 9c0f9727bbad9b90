package app.lens2;

import java.util.concurrent.atomic.AtomicReference;

public final class v81<T, R> extends AtomicReference<Disposable> implements LensObserver2<R> {
    public final qg1<T, R> u;
    public final long v;
    public final int w;
    public volatile QueueBuffer<R> x;
    public volatile boolean y;

    public v81(qg1<T, R> parent, long index, int prefetch) {
        this.u = parent;
        this.v = index;
        this.w = prefetch;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        if (com.belrorix.camerakit.internal.DisposableHelper.setOnce(this, disposable)) {
            if (disposable instanceof QueueDisposable) {
                r04 queueDisposable = (QueueDisposable) disposable;
                int mode = queueDisposable.i(7);
                if (mode == 1) {
                    this.x = queueDisposable;
                    this.y = true;
                    this.u.e();
                    return;
                } else if (mode == 2) {
                    this.x = queueDisposable;
                    return;
                }
            }
            this.x = new k23<>(this.w);
        }
    }

    @Override
    public final void onNext(R value) {
        if (this.v == this.u.D) {
            if (value != null) {
                this.x.offer(value);
            }
            this.u.e();
        }
    }

    @Override
    public final void onError(Throwable error) {
        qg1<T, R> parent = this.u;
        if (this.v != parent.D || !ExceptionHelper.addThrowable(parent.y, error)) {
            b.c_2.p(error);
            return;
        }
        if (!parent.x) {
            parent.B.c();
            parent.z = true;
        }
        this.y = true;
        parent.e();
    }

    @Override
    public final void onComplete() {
        if (this.v == this.u.D) {
            this.y = true;
            this.u.e();
        }
    }
}
