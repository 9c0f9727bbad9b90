/*
 * Collects upstream items into a supplied collection and, on completion, queues that collection
 * and drains it to the downstream observer. onSubscribe must run first: it creates the buffer,
 * hands this object downstream as its Disposable, and then subscribes a BufferSubscriber3 built on
 * this object to the boundary source. onNext and onComplete share the buffer under this object's
 * monitor. dispose tears down both the boundary observer and the upstream, and onError goes
 * through it.
 */
package app.lens2;

import common.ReactiveUtilsKt;

import com.belrorix.camerakit.internal.DisposableHelper;
import com.belrorix.camerakit.internal.EmptyDisposable;
import dispatch.SharedUtils;
import java.util.Collection;
import java.util.Objects;
import java.util.concurrent.Callable;
import app.lens2.Disposable;

public final class BufferBoundarySubscriber<T, U extends Collection<? super T>, B> extends GuardedSubscriber<T, U, U> implements Disposable {
    public final Subscribable2<B> boundary;
    public final Callable<U> bufferSupplier;
    /**
     * Guarded by this object's monitor; onComplete sets it to null, so later onNext calls drop
     * their items.
     */
    public U buffer;
    public Disposable boundarySubscription;
    public Disposable boundarySubscriber;

    @Override
    public void onSubscribe(Disposable s) {
        Collection collection;
        // Only a subscription accepted by validate gets a buffer; otherwise nothing in this method
        // runs.
        if (DisposableHelper.validate(this.boundarySubscription, s)) {
            this.boundarySubscription = s;
            try {
                Object supplied = this.bufferSupplier.call();
                Objects.requireNonNull(supplied, "The buffer supplied is null");
                collection = (Collection) supplied;
            } catch (Throwable th) {
                ReactiveUtilsKt.rethrowIfFatal(th);
                this.cancelled = true;
                s.dispose();
                EmptyDisposable.error(th, this.downstream);
                return;
            }
            this.buffer = (U) collection;
            BufferSubscriber3 bufferBoundarySubscriber = new BufferSubscriber3(this);
            this.boundarySubscriber = bufferBoundarySubscriber;

            // Downstream receives this object before the boundary is subscribed, so a dispose
            // during downstream's onSubscribe sets cancelled and the boundary is never subscribed.
            this.downstream.onSubscribe(this);
            if (!this.cancelled) {
                this.boundary.subscribe(bufferBoundarySubscriber);
            }
        }
    }

    @Override
    public boolean isDisposed() {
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
        // The collection is queued outside the lock, and terminated is set before the drain
        // starts.
        this.queue.offer(collection);
        this.terminated = true;
        if (tryAcquire()) {
            SharedUtils.drain(this.queue, this.downstream, false, this, this);
        }
    }

    @Override
    public void dispose() {
        // The cancelled check turns every dispose call after the first into a no-op.
        if (!this.cancelled) {
            this.cancelled = true;
            this.boundarySubscriber.dispose();
            this.boundarySubscription.dispose();
            if (tryAcquire()) {
                this.queue.clear();
            }
        }
    }

    @Override
    public void onNext(T t) {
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
        dispose();
        this.downstream.onError(t);
    }
}
