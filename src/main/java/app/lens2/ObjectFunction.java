package app.lens2;

/**
 * Gives, for a lens, the stream that says whether the lens is enabled.
 */
public interface ObjectFunction {
    Object test(Object lens);
}
