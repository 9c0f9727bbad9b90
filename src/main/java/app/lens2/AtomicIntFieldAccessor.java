/*
 * Adapts an AtomicIntegerFieldUpdater to FieldAccessor by forwarding set and compareAndSet on an
 * UpdateTarget's int field to the updater.
 */
package app.lens2;

import atomics.FieldAccessor;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class AtomicIntFieldAccessor extends FieldAccessor {
    public final AtomicIntegerFieldUpdater<UpdateTarget> updater;

    public AtomicIntFieldAccessor(AtomicIntegerFieldUpdater<UpdateTarget> atomicIntegerFieldUpdater) {
        super(2);
        this.updater = atomicIntegerFieldUpdater;
    }

    @Override
    public void set(UpdateTarget node, int value) {
        this.updater.set(node, value);
    }

    @Override
    public boolean compareAndSet(UpdateTarget node, int expected, int updated) {
        // Succeeds, and writes updated, only if the field still holds expected at that moment.
        return this.updater.compareAndSet(node, expected, updated);
    }
}
