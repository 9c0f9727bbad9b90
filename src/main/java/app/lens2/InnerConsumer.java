package app.lens2;

/**
 * The parent of inner observers: an inner that has queued a value or finished asks it to drain.
 */
public interface InnerConsumer<T> {
    void drain();
}
