package app.lens2;

/**
 * Marker interface with no members: the key of the session-state component.
 */
public interface Marker39 {
}
