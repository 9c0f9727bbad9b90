/*
 * Pairs a LensMetadata with an int priority and orders items ascending by priority.
 */
package app.lens2;

public final class PrioritizedItem implements Comparable {
    public final int priority;
    public final LensMetadata payload;

    public PrioritizedItem(int priority, LensMetadata payload) {
        this.priority = priority;
        this.payload = payload;
    }

    @Override
    public int compareTo(Object o) {
        // An argument that is not a PrioritizedItem throws ClassCastException.
        PrioritizedItem other = (PrioritizedItem)o;
        return this.priority - other.priority;
    }
}
