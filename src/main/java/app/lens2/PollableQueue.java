package app.lens2;

/**
 * Redeclares poll from QueueBuffer so that it returns the element type T.
 */
public interface PollableQueue<T> extends QueueBuffer<T> {
    @Override
    T poll();
}
