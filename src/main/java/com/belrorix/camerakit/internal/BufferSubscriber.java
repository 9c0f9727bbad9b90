/*
 * Inner subscriber of a combine-latest coordinator; each instance feeds one source's values into
 * the parent's shared latest array at its own index. onNext writes under the parent's monitor, and
 * once every slot holds a value it queues a snapshot and drains the parent; until then it only
 * tops up its own demand. Errors and completion go to the parent, and the upstream Cancelable2 is
 * held in this AtomicReference.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

import app.lens2.Cancelable2;
import app.lens2.CombineLatestCoordinator;
import app.lens2.ExceptionHelper;
import app.lens2.FlowSubscriber;
import app.support.RxUtilsKt;

public final class BufferSubscriber<T> extends AtomicReference<Cancelable2> implements FlowSubscriber<T> {
    public final int index;
    public final int limit;
    public final CombineLatestCoordinator<T, ?> parent;
    public final int prefetch;
    public int pending;

    public BufferSubscriber(CombineLatestCoordinator<T, ?> combineLatestInner, int index, int prefetch) {
        this.parent = combineLatestInner;
        this.index = index;
        this.prefetch = prefetch;
        // Refill threshold is prefetch minus a quarter of it, e.g. prefetch 128 gives 96 and
        // prefetch 1 gives 1.
        this.limit = prefetch - (prefetch >> 2);
    }

    @Override
    public void onComplete() {
        this.parent.innerValue(this.index);
    }

    @Override
    public void onError(Throwable error) {
        CombineLatestCoordinator<T, ?> combineLatestInner = this.parent;
        int i = this.index;
        // If the parent's error holder accepts the error, it either ends the whole combine at once
        // or, with delayErrors, retires just this source through innerValue; a refused error goes
        // to the undeliverable handler.
        if (ExceptionHelper.addThrowable(combineLatestInner.error, error)) {
            if (!combineLatestInner.delayErrors) {
                combineLatestInner.cancelAll();
                combineLatestInner.done = true;
                combineLatestInner.drain();
            } else {
                combineLatestInner.innerValue(i);
            }
        } else {
            RxUtilsKt.reportUndeliverable(error);
        }
    }

    @Override // app.lens2.FlowSubscriber
    public void onNext3(T t) {
        CombineLatestCoordinator<T, ?> combineLatestInner = this.parent;
        int i = this.index;
        Object value = t;
        // Only request more when not every source has produced a value yet.
        boolean replenish = false;
        synchronized (combineLatestInner) {
            Object[] latest = combineLatestInner.latest;
            int filled = combineLatestInner.activeCount;
            if (latest[i] == null) {
                filled++;
                combineLatestInner.activeCount = filled;
            }
            latest[i] = value;
            if (latest.length == filled) {
                // The array is cloned because later onNext calls keep overwriting latest in place.
                combineLatestInner.queue.offer(combineLatestInner.subscribers[i], latest.clone());
            } else {
                replenish = true;
            }
        }
        if (replenish) {
            combineLatestInner.subscribers[i].replenish();
        } else {
            combineLatestInner.drain();
        }
    }

    @Override
    public void onSubscribe(Cancelable2 cancelable2) {
        int i = this.prefetch;
        // Only the first subscription is kept, and only that one gets the initial prefetch
        // request.
        if (SubscriptionHelper.setOnce(this, cancelable2)) {
            cancelable2.request((long) i);
        }
    }

    /**
     * Counts values handled while not every slot is filled; on reaching limit it resets to zero
     * and requests that many, e.g. with limit 96 every 96th call requests 96.
     */
    public void replenish() {
        int i = this.pending + 1;
        if (i == this.limit) {
            this.pending = 0;
            ((Cancelable2) get()).request((long) i);
            return;
        }
        this.pending = i;
    }
}
