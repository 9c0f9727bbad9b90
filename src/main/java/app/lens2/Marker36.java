package app.lens2;

/**
 * Marker interface with no members.
 */
public interface Marker36 {
}
