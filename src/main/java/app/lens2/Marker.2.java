package app.lens2;

/**
 * Marker interface.
 */
public interface Marker {

}
