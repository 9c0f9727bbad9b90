package app.lens2;

import java.util.LinkedList;

/** Keeps the last few items offered to it, the oldest dropped first. */
public final class BoundedHistory {
    public final Object storage = new LinkedList<>();
    // The capacity.
    public final int flags;

    public BoundedHistory(int capacity) {
        this.flags = capacity;
    }

    public synchronized void offerBounded(Object obj) {
        if (((LinkedList) this.storage).size() >= this.flags) {
            ((LinkedList) this.storage).remove();
        }
        ((LinkedList) this.storage).add(obj);
    }
}
