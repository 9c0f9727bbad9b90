package app.lens2;

/**
 * Base for queues that can only be drained; offering items is not supported.
 */
public abstract class PollOnlyQueue<T> implements QueueDisposable<T> {

    @Override
    public final boolean offer(T val) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
