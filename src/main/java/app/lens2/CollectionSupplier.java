/*
 * Callable that makes a fresh empty container on each call: kind 0 gives an ArrayList with the
 * capacity hint as its initial capacity, and any other kind gives a BoundedReplayBuffer sized by
 * the same hint.
 */
package app.lens2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class CollectionSupplier<T> implements Callable {
    public final int kind;
    public final int capacityHint;

    public CollectionSupplier(int capacityHint, int kind) {
        this.kind = kind;
        switch (kind) {
            default:
                this.capacityHint = capacityHint;
                return;
            case 1:
                this.capacityHint = capacityHint;
                return;
        }
    }

    @Override
    public Object call() {
        switch (this.kind) {
            case 0:
                return new ArrayList<>(this.capacityHint);
            default:
                return new BoundedReplayBuffer(this.capacityHint);
        }
    }
}
