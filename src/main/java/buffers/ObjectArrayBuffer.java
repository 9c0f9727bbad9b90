package buffers;

// Missing from the first commit; app.lens2.BufferedSubscriber2 needs it: the append-only buffer of
// signals that a subscriber queues while another emission is in progress. It grows by linking
// arrays of the given capacity (the last slot of a full array links the next one).
public class ObjectArrayBuffer {
    final int capacity;
    final Object[] head;
    Object[] tail;
    int offset;

    public ObjectArrayBuffer(int capacity) {
        this.capacity = capacity;
        this.head = new Object[capacity + 1];
        this.tail = head;
    }

    public void add(Object value) {
        final int c = capacity;
        int o = offset;
        if (o == c) {
            Object[] next = new Object[c + 1];
            tail[c] = next;
            tail = next;
            o = 0;
        }
        tail[o] = value;
        offset = o + 1;
    }
}
