package lenskit;

/**
 * Takes the events of a lens view (the text input's TextChanged and VisibilityEvent).
 */
public interface ModelConsumer {
    void accept(Object event);
}
