package app.lens2;

/**
 * The queue that operators hand values through: one side offers, the other polls.
 */
public interface SimpleQueue<T> {
    boolean offer(T value);

    T poll() throws Exception;

    boolean isEmpty();

    void clear();
}
