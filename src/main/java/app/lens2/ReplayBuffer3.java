/*
 * Bounded replay buffer kept as a singly linked list of ReplayNode objects: the AtomicReference
 * value is the head node and tail is the last node. Values and terminal signals are appended at
 * the tail. Replay delivers the nodes after the head, never the head itself. subscribe uses each
 * subscriber's counter as a work-in-progress guard so that only one call drains it at a time.
 */
package app.lens2;

import java.util.concurrent.atomic.AtomicReference;

public final class ReplayBuffer3 extends AtomicReference implements Observer2 {
    public final int capacity;
    public int size;
    public ReplayNode tail;

    /**
     * Starts with one empty node as both head and tail, and size 0.
     */
    public ReplayBuffer3(int capacity2) {
        ReplayNode node = new ReplayNode(null);
        this.tail = node;
        set(node);
        this.capacity = capacity2;
    }

    @Override
    public final void onComplete() {
        ReplayNode boundary = new ReplayNode(com.belrorix.camerakit.internal.CompletionSignal.COMPLETE);
        this.tail.set(boundary);
        ReplayNode replayNode = boundary;
        this.tail = replayNode;
        // Terminal nodes count toward size but skip the capacity check; trimHead only swaps the
        // head for an empty node.
        this.size++;
        trimHead();
    }

    @Override
    public final void subscribe(PublishSubscriber subscription) {
        // Only the call that moves the counter from 0 drains. Concurrent calls just increment it,
        // which makes the active drainer loop again.
        if (subscription.getAndIncrement() == 0) {
            int missed = 1;
            while (true) {
                ReplayNode replayNode = (ReplayNode) subscription.index;
                // A null index means a first drain, which starts at the current head.
                if (replayNode == null) {
                    replayNode = (ReplayNode) get();
                    subscription.index = replayNode;
                }
                while (true) {
                    if (!subscription.cancelled) {
                        ReplayNode newLead = replayNode.get();
                        if (newLead == null) {
                            subscription.index = replayNode;
                            // Subtracts the work already handled. A non-zero result means more
                            // calls arrived, so the outer loop resumes from the saved node.
                            missed = subscription.addAndGet(-missed);
                            if (missed == 0) {
                                return;
                            }
                            break;
                        }
                        // A false result moves on to the next node; a true result falls through,
                        // clearing the index and ending the drain.
                        if (!com.belrorix.camerakit.internal.CompletionSignal.dispatch(newLead.value, subscription.observer)) {
                            replayNode = newLead;
                            continue;
                        }
                    }
                    // Cancelled or a terminal event was delivered.
                    subscription.index = null;
                    return;
                }
            }
        }
    }

    @Override
    public final void onNext(Object obj) {
        ReplayNode replayNode = new ReplayNode(obj);
        this.tail.set(replayNode);
        this.tail = replayNode;
        int intValue = this.size + 1;
        this.size = intValue;
        // With capacity 2, onNext of a, b and c leaves size 3 after c. The head then moves to a's
        // node and size returns to 2, so replay delivers b and c.
        if (intValue > this.capacity) {
            ReplayNode node = (ReplayNode) get();
            ReplayNode node1 = node.get();
            ReplayNode n = node1;
            this.size--;
            set(n);
        }
    }

    @Override
    public final void onError(Throwable th) {
        ErrorNotification errorNotification = new ErrorNotification(th);
        ReplayNode boundary = new ReplayNode(errorNotification);
        this.tail.set(boundary);
        ReplayNode replayNode = boundary;
        this.tail = replayNode;
        this.size++;
        trimHead();
    }

    public void trimHead() {
        ReplayNode replayNode = (ReplayNode) get();
        // A head that still holds a value is replaced by an empty node linked to the same
        // successor, so that value is no longer referenced from the head. An empty head is left as
        // is.
        if (replayNode.value != null) {
            ReplayNode replayNode2 = new ReplayNode(null);
            replayNode2.lazySet(replayNode.get());
            set(replayNode2);
        }
    }
}
