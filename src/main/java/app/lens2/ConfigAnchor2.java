package app.lens2;

/**
 * A value that a media source hands to its sink.
 */
public interface ConfigAnchor2 {
}
