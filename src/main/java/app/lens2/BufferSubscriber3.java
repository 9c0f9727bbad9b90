/*
 * Watches boundary signals for a BufferBoundarySubscriber parent. Each boundary item swaps in a
 * fresh buffer and sends the finished one downstream, and errors and completion pass to the
 * parent. Emission shares the parent's wip counter and queue with its drain, so each finished
 * buffer is either delivered at once or queued for the drain loop.
 */
package app.lens2;

import common.ReactiveUtilsKt;

import dispatch.SharedUtils;

import java.util.Collection;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public final class BufferSubscriber3<T, U extends Collection<? super T>, B> extends UpstreamObserver<B> {
    public final BufferBoundarySubscriber<T, U, B> parent;

    @Override
    public void onNext(B t) {
        BufferBoundarySubscriber<T, U, B> p = this.parent;
        Objects.requireNonNull(p);
        Collection collection;
        try {
            // The new buffer is fetched before taking the lock; if it throws or returns null, the
            // parent is disposed and downstream ends with the error.
            Object p2 = p.bufferSupplier.call();
            Objects.requireNonNull(p2, "The buffer supplied is null");
            collection = (Collection) p2;
        } catch (Throwable th) {
            ReactiveUtilsKt.rethrowIfFatal(th);
            p.dispose();
            p.downstream.onError(th);
            return;
        }
        Collection createFillerStrategy = null;
        BufferBoundarySubscriber<T, U, B> bufferBoundarySubscriber = p;
        synchronized (bufferBoundarySubscriber) {
            createFillerStrategy = p.buffer;
            // With no open buffer in the parent, this boundary emits nothing and the fresh
            // collection is dropped.
            if (createFillerStrategy == null) {
                return;
            }
            p.buffer = (U) collection;
        }
        LensObserver2 downstream = p.downstream;
        PollableQueue queue = p.queue;

        // Emit directly when no drain is in progress, otherwise queue and drain
        if (((AtomicInteger) p.wip).get() == 0 && ((AtomicInteger) p.wip).compareAndSet(0, 1)) {
            p.downstream.onNext(createFillerStrategy);
            // If more work arrived during onNext, wip stays above zero and this thread falls
            // through to drain it.
            if (((AtomicInteger) p.wip).addAndGet(-1) == 0) {
                return;
            }
        } else {
            // Another emission holds wip, so the buffer waits in the queue and is drained here
            // only when tryAcquire succeeds.
            queue.offer(createFillerStrategy);
            if (!p.tryAcquire()) {
                return;
            }
        }
        SharedUtils.drain(queue, downstream, false, p, p);
    }

    @Override
    public void onError(Throwable th) {
        BufferBoundarySubscriber<T, U, B> p = this.parent;
        p.dispose();
        p.downstream.onError(th);
    }

    public BufferSubscriber3(BufferBoundarySubscriber<T, U, B> p) {
        this.parent = p;
    }

    @Override
    public void onComplete() {
        parent.onComplete();
    }
}
