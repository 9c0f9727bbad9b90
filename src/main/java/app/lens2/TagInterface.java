package app.lens2;

/**
 * The session's network status source that the back-off controller (ErrorPredicate3) holds.
 * Declares no methods.
 */
public interface TagInterface {
}
