/*
 * A linked node whose AtomicReference value is the next node and which holds one mutable item; the
 * no-arg form leaves item null.
 */
package app.lens2;

import java.util.concurrent.atomic.AtomicReference;

public final class LinkedNode<E> extends AtomicReference<LinkedNode<E>> {
    public E item;

    public LinkedNode(E item) {
        this.item = item;
    }

    public LinkedNode() {
    }
}
