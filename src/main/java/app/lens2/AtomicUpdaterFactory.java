/*
 * Implements the atomic operations of GrpcMethodHolder on WaiterNode and AtomicNode fields, using
 * five AtomicReferenceFieldUpdater instances supplied by the caller. Each override maps to exactly
 * one updater: the two put methods use lazySet and the three cas methods use compareAndSet.
 */
package app.lens2;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicUpdaterFactory extends GrpcMethodHolder {
    public final AtomicReferenceFieldUpdater<WaiterNode, WaiterNode> nextUpdater;
    public final AtomicReferenceFieldUpdater<AtomicNode, ChainLink> stateUpdater;
    public final AtomicReferenceFieldUpdater<WaiterNode, Thread> threadUpdater;
    public final AtomicReferenceFieldUpdater<AtomicNode, Object> valueUpdater;
    public final AtomicReferenceFieldUpdater<AtomicNode, WaiterNode> waiterUpdater;

    public AtomicUpdaterFactory(AtomicReferenceFieldUpdater<WaiterNode, Thread> threadUpdater, AtomicReferenceFieldUpdater<WaiterNode, WaiterNode> nextUpdater, AtomicReferenceFieldUpdater<AtomicNode, WaiterNode> waiterUpdater, AtomicReferenceFieldUpdater<AtomicNode, ChainLink> stateUpdater, AtomicReferenceFieldUpdater<AtomicNode, Object> valueUpdater) {
        super(3);
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.waiterUpdater = waiterUpdater;
        this.stateUpdater = stateUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    public void putThread(WaiterNode waiterNode, Thread thread) {
        // lazySet orders this write after earlier writes but does not publish it at once, so other
        // threads may briefly still read the old thread.
        this.threadUpdater.lazySet(waiterNode, thread);
    }

    @Override
    public void putNext(WaiterNode waiterNode, WaiterNode nextNode) {
        this.nextUpdater.lazySet(waiterNode, nextNode);
    }

    @Override
    public boolean casResult(AtomicNode<?> atomicNode, Object expected, Object update) {
        // Succeeds only if the field still refers to expected by identity, not equals; false means
        // another thread changed it first, and the caller must decide whether to retry.
        return this.valueUpdater.compareAndSet(atomicNode, expected, update);
    }

    @Override
    public boolean casTail(AtomicNode<?> atomicNode, ChainLink expected, ChainLink update) {
        return this.stateUpdater.compareAndSet(atomicNode, expected, update);
    }

    @Override
    public boolean casHead(AtomicNode<?> atomicNode, WaiterNode expected, WaiterNode update) {
        return this.waiterUpdater.compareAndSet(atomicNode, expected, update);
    }
}
