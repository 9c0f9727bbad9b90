package app.lens2;

import app.common.InstantProviders;
import com.belrorix.camerakit.internal.l7_2;
import com.belrorix.camerakit.internal.v7_2;
import dispatch.SharedUtils;
import java.util.Collection;
import java.util.Objects;
import java.util.concurrent.Callable;
import app.lens2.hx2;

public final class BufferBoundarySubscriber<T, U extends Collection<? super T>, B> extends GuardedSubscriber<T, U, U> implements hx2 {
    public final Subscribable2<B> boundary;
    public final Callable<U> bufferSupplier;
    public U buffer;
    public hx2 boundarySubscription;
    public hx2 boundarySubscriber;

    @Override
    public void onSubscribe(hx2 s) {
        Collection collection;
        if (l7_2.g(this.boundarySubscription, s)) {
            this.boundarySubscription = s;
            try {
                Object supplied = this.bufferSupplier.call();
                Objects.requireNonNull(supplied, "The buffer supplied is null");
                collection = (Collection) supplied;
            } catch (Throwable th) {
                InstantProviders.rethrowIfFatal(th);
                this.cancelled = true;
                s.c();
                v7_2.a(th, this.downstream);
                return;
            }
            this.buffer = (U) collection;
            BufferSubscriber3 bufferBoundarySubscriber = new BufferSubscriber3(this);
            this.boundarySubscriber = bufferBoundarySubscriber;

            this.downstream.onSubscribe(this);
            if (!this.cancelled) {
                this.boundary.subscribe(bufferBoundarySubscriber);
            }
        }
    }

    @Override
    public boolean D() {
        return this.cancelled;
    }

    @Override
    public void onComplete() {
        Collection collection;
        synchronized (this) {
            collection = this.buffer;
            if (collection == null) {
                return;
            }
            this.buffer = null;
        }
        this.queue.offer(collection);
        this.terminated = true;
        if (tryAcquire()) {
            SharedUtils.drain(this.queue, this.downstream, false, this, this);
        }
    }

    @Override
    public void c() {
        if (!this.cancelled) {
            this.cancelled = true;
            this.boundarySubscriber.c();
            this.boundarySubscription.c();
            if (tryAcquire()) {
                this.queue.clear();
            }
        }
    }

    @Override
    public void onNext3(T t) {
        synchronized (this) {
            U u = this.buffer;
            if (u == null) {
                return;
            }
            u.add(t);
        }
    }

    public BufferBoundarySubscriber(LensObserver2<? super U> downstream, Callable<U> bufferSupplier, Subscribable2<B> boundary) {
        super(downstream, new MultiModeWrapper(22, null));
        this.bufferSupplier = bufferSupplier;
        this.boundary = boundary;
    }

    @Override
    public void onError(Throwable t) {
        c();
        this.downstream.onError(t);
    }
}
