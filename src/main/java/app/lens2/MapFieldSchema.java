package app.lens2;

/**
 * Map-field handling of one runtime.
 */
public interface MapFieldSchema {
}
