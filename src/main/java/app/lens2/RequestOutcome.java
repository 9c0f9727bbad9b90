package app.lens2;

/**
 * What a URI request handler emits for a request it handled: a response or a failure.
 */
public interface RequestOutcome {
}
