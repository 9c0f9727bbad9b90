package app.lens2;

/**
 * Decides what follows an error of a stream: the source to subscribe to for the next attempt (the
 * failed one again to retry it, or another), or null to give up and pass the error on.
 */
public interface RetryCallback {
    Subscribable2<?> onRetry(Throwable error) throws Throwable;
}
