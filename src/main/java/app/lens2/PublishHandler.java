package app.lens2;

/**
 * The handler set on the event aggregator's builder. Nothing in the tree reads it, so it declares
 * no members.
 */
public interface PublishHandler {
}
