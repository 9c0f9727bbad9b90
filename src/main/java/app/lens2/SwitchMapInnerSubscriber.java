/*
 * Inner subscriber for one inner source of a switch-map parent. Each instance is tagged with the
 * index it was created for. onNext, onComplete and onError take effect only while that index is
 * still the parent's currentIndex, so output from a replaced inner source is dropped. Values go
 * into a queue that the parent drains. The queue is a new ring buffer, or the subscription itself
 * when it accepts fusion. The AtomicReference base holds the subscription, and setOnce lets only
 * the first one in.
 */
package app.lens2;

import app.support.RxUtilsKt;

import com.belrorix.camerakit.internal.SubscriptionHelper;
import com.belrorix.camerakit.internal.UnexpectedStateException;

import java.util.concurrent.atomic.AtomicReference;


public final class SwitchMapInnerSubscriber<T, R> extends AtomicReference<Cancelable2> implements FlowSubscriber<R> {
    public volatile boolean done;
    public final SwitchMapSubscriber<T, R> parent;
    /**
     * Null until onSubscribe, so onSubscribe must come before any value in the non-fused mode.
     */
    public volatile QueueBuffer<R> queue;
    public final int prefetch;
    public final long index;
    /**
     * 0 when not fused; 1 or 2 when the subscription accepted fusion and serves as the queue.
     */
    public int fusionMode;

    public SwitchMapInnerSubscriber(SwitchMapSubscriber<T, R> parent, long index, int prefetch) {
        this.parent = parent;
        this.index = index;
        this.prefetch = prefetch;
    }

    @Override // app.lens2.FlowSubscriber
    public void onComplete() {
        SwitchMapSubscriber<T, R> parent = this.parent;
        // A completion from a replaced inner source is ignored and does not trigger a drain.
        if (this.index == parent.currentIndex) {
            this.done = true;
            parent.drain();
        }
    }

    @Override // app.lens2.FlowSubscriber
    public void onError(Throwable throwable) {
        SwitchMapSubscriber<T, R> parent = this.parent;
        // The error reaches the parent only if this inner source is still current and addThrowable
        // accepts it. Otherwise it is reported as undeliverable.
        if (this.index == parent.currentIndex && ExceptionHelper.addThrowable(parent.errors, throwable)) {
            // Without delayed errors, the first inner error cancels the outer source and ends the
            // parent at once.
            if (!parent.delayErrors) {
                parent.upstream.cancel();
                parent.done = true;
            }
            this.done = true;
            parent.drain();
            return;
        }
        RxUtilsKt.reportUndeliverable(throwable);
    }

    @Override // app.lens2.FlowSubscriber
    public void onNext3(R value) {
        SwitchMapSubscriber<T, R> parent = this.parent;
        if (this.index == parent.currentIndex) {
            // Only the non-fused mode stores values here; in fused modes the parent polls the
            // subscription itself. A full ring buffer is turned into an error instead of losing
            // the value.
            if (this.fusionMode == 0 && !this.queue.offer(value)) {
                onError(new UnexpectedStateException("Queue full?!"));
                return;
            }
            parent.drain();
        }
    }

    @Override // app.lens2.FlowSubscriber
    public void onSubscribe(Cancelable2 cancelable2) {
        if (SubscriptionHelper.setOnce(this, cancelable2)) {
            if (cancelable2 instanceof QueueSubscription) {
                QueueSubscription q = (QueueSubscription) cancelable2;
                // Asks the subscription for fusion with 7 and acts on the mode it grants. Mode 1
                // marks the source done and drains at once without requesting. Mode 2 uses the
                // subscription as the queue but still requests prefetch items.
                int m = q.requestFusion(7);
                if (m == 1) {
                    this.fusionMode = m;
                    this.queue = q;
                    this.done = true;
                    this.parent.drain();
                    return;
                }
                if (m == 2) {
                    this.fusionMode = m;
                    this.queue = q;
                    cancelable2.request(this.prefetch);
                    return;
                }
            }
            // Without fusion, a ring buffer sized to prefetch is created before requesting, so the
            // first onNext finds a queue.
            this.queue = new SpscRingQueue<>(this.prefetch);
            cancelable2.request(this.prefetch);
        }
    }
}
