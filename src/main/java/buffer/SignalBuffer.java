package buffer;

/**
 * Append-only list of queued signals, kept in arrays of {@code capacity} slots whose last slot
 * links to the next array; readers walk it from {@link #head}.
 */
public final class SignalBuffer {
    public final int capacity;
    public final Object[] head;
    public Object[] tail;
    public int offset;

    public SignalBuffer(int capacity) {
        this.capacity = capacity;
        this.head = new Object[capacity + 1];
        this.tail = this.head;
    }

    public void add(Object value) {
        int c = this.capacity;
        int o = this.offset;
        if (o == c) {
            Object[] next = new Object[c + 1];
            this.tail[c] = next;
            this.tail = next;
            o = 0;
        }
        this.tail[o] = value;
        this.offset = o + 1;
    }
}
