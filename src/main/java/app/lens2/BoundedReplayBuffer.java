/*
 * Replay buffer that keeps at most capacity values in a singly linked list of LinkedRef nodes and
 * replays them to subscriptions. The AtomicReference value is the head, a sentinel whose successor
 * is the oldest kept entry, and tail is the last appended node. onNext, onComplete and onError
 * append nodes, and onSubscribe drains each subscription from its saved node to the end of the
 * list. tail, sequence and count are plain fields, so appends rely on being made by one thread at
 * a time; nodes are published through their atomic links.
 */
package app.lens2;

import dispatch.SharedUtils;
import common.ReactiveUtilsKt;

import java.util.concurrent.atomic.AtomicReference;

public final class BoundedReplayBuffer extends AtomicReference<LinkedRef> implements Observer4 {

    /**
     * Last node in the list; each append links its new node from here and then moves tail forward.
     */
    public LinkedRef tail;
    /**
     * Incremented before each append and passed into the new node, so the first appended node gets
     * 1.
     */
    public long sequence;
    /**
     * Number of nodes after the head sentinel; onNext compares it with capacity to decide when to
     * drop the oldest.
     */
    public int count;
    public final int capacity;

    public BoundedReplayBuffer(int capacity) {
        // The list starts with an empty sentinel (null value, 0) as both head and tail, so
        // head.get() is null until the first append.
        this.tail = new LinkedRef(null, 0L);
        this.set(tail);
        this.capacity = capacity;
    }

    @Override
    public final void onComplete() {
        // The completion marker is appended as an ordinary node; count grows here without
        // eviction, and trimHead then detaches any value the head still holds.
        com.belrorix.camerakit.internal.CompletionSignal completion = com.belrorix.camerakit.internal.CompletionSignal.COMPLETE;
        LinkedRef newNode = new LinkedRef(completion, ++sequence);
        tail.set(newNode);
        tail = newNode;
        count++;
        trimHead();
    }

    @Override
    public final void onSubscribe(RequestSubscription subscription) {
        // Only one thread drains a subscription at a time: a second caller sets missed and
        // returns, and the thread that is draining loops again so that call is not lost.
        synchronized(subscription) {
            if(subscription.emitting) {
                subscription.missed = true;
                return;
            }
            subscription.emitting = true;
        }

        for(;;) {
            if(subscription.isDisposed()) {
                subscription.item = null;
                break;
            }

            long request = subscription.get();
            boolean unbounded = request == Long.MAX_VALUE;

            LinkedRef node = (LinkedRef)subscription.item;
            // A null item means this subscription has not replayed yet, so it starts at the
            // current head sentinel and never sees nodes evicted earlier.
            if(node == null) {
                node = get();
                subscription.item = node;
                SharedUtils.getAndAddSaturated(subscription.requested, node.expiresAt);
            }

            long emitted = 0L;
            while(true) {
                // request is the outstanding demand read from the subscription; the inner loop
                // stops when it reaches zero or when the next link is null at the end of the list.
                if(request == 0L) {
                    break;
                }

                LinkedRef next = node.get();
                if(next == null) {
                    break;
                }

                Object value = next.value;
                try {
                    // When acceptObserver returns true the replay is over: item is cleared and the
                    // method returns without resetting emitting.
                    if(com.belrorix.camerakit.internal.CompletionSignal.acceptObserver(value, subscription.downstream)) {
                        subscription.item = null;
                        return;
                    }
                } catch(Throwable e) {
                    ReactiveUtilsKt.rethrowIfFatal(e);
                    subscription.item = null;
                    subscription.dispose();
                    if(!(value instanceof ErrorNotification) && !com.belrorix.camerakit.internal.CompletionSignal.isComplete(value))
                        subscription.downstream.onError(e);
                    return;
                }

                emitted++;
                request--;
                if(subscription.isDisposed()) {
                    subscription.item = null;
                    return;
                }
                node = next;
            }

            // Saves the position so the next drain resumes after the last emitted node; produced
            // is skipped for unbounded demand. Example: request 5 with three nodes available gives
            // emitted 3 and produced(3).
            if(emitted != 0L) {
                subscription.item = node;
                if(!unbounded) {
                    subscription.produced(emitted);
                }
            }

            // Leaves only if no call arrived during the drain; otherwise clears missed and runs
            // the loop again with fresh demand.
            synchronized(subscription) {
                if(!subscription.missed) {
                    subscription.emitting = false;
                    return;
                }
                subscription.missed = false;
            }
        }
    }

    @Override
    public final void onNext(Object obj) {
        LinkedRef newNode = new LinkedRef(obj, ++sequence);
        tail.set(newNode);
        tail = newNode;
        // Eviction by count: with capacity 2, appending a, b and c makes count 3, so the head
        // moves to the node of a, which becomes the new sentinel, and replay yields b and c.
        if(++count > capacity) {
            LinkedRef head = get().get();
            if(head == null) {
                throw new IllegalStateException("Empty list!");
            }
            --count;
            this.set(head);
        }
    }

    @Override
    public final void onError(Throwable e) {
        // Errors are wrapped in ErrorNotification, which the replay loop checks for when a
        // downstream call fails.
        ErrorNotification error = new ErrorNotification(e);
        LinkedRef newNode = new LinkedRef(error, ++sequence);
        tail.set(newNode);
        tail = newNode;
        count++;
        trimHead();
    }

    /**
     * After an eviction the head is a former data node that still holds its value; replacing it
     * with a fresh null-valued sentinel linked to the same successor drops that value. A head
     * whose value is null is left as it is.
     */
    public void trimHead() {
        LinkedRef head = get();
        if(head.value != null) {
            LinkedRef sentinel = new LinkedRef(null, 0L);
            sentinel.lazySet(head.get());
            set(sentinel);
        }
    }
}
