package app.lens2;

/**
 * Something that can be shut down: RequestPair's sink, and the target TaskRunnable's kind 9 moves
 * to the SHUTDOWN state. Marker interface with no members.
 */
public interface Shutdownable {
}
