package app.lens2;

/**
 * An empty marker interface with no members; implementing it adds only the type.
 */
public interface SignalMarker {

}
