package app.lens2;

/**
 * Makes new mutable instances of a message from its default instance.
 */
public interface InstanceSchema {
    Object newInstance(Object defaultInstance);
}
