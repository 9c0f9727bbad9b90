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

    /**
     * Hands the queued signals to the subscriber in order (a queued subscription goes to
     * onSubscribe); true when one of them ended the stream, which stops the walk.
     */
    public <T> boolean accept(app.lens2.Subscriber2<? super T> subscriber) {
        int c = this.capacity;
        Object[] chunk = this.head;
        while (chunk != null) {
            for (int i = 0; i < c; i++) {
                Object signal = chunk[i];
                if (signal == null) {
                    break;
                }
                if (signal instanceof app.lens2.NotificationSubscription) {
                    subscriber.onSubscribe(((app.lens2.NotificationSubscription) signal).subscription);
                    continue;
                }
                if (com.belrorix.camerakit.internal.CompletionSignal.acceptObserver(signal, subscriber)) {
                    return true;
                }
            }
            chunk = (Object[]) chunk[c];
        }
        return false;
    }
}
