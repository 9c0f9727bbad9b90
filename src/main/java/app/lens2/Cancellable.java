package app.lens2;

/**
 * Final CancelToken implementation that declares no members of its own.
 */
public final class Cancellable implements CancelToken {
}
