package events;

/**
 * The listener half of a RequestPair. Marker interface with no members; implementing it adds no
 * behaviour.
 */
public interface Listener {
}
