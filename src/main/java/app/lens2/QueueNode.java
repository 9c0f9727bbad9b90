package app.lens2;

import java.util.concurrent.atomic.AtomicReference;

// Missing from the first commit; MultiModeWrapper's mode-22 linked queue needs it: a node of a
// linked queue whose reference is the next node, holding one item.
public class QueueNode<T> extends AtomicReference<QueueNode<T>> {
    public T item;

    public QueueNode() {
    }

    public QueueNode(T item) {
        this.item = item;
    }
}
