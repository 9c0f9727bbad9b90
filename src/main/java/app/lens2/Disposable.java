package app.lens2;

/**
 * A resource that can be released once: a subscription, a scheduled task, a held resource.
 */
public interface Disposable {
    void dispose();

    boolean isDisposed();
}
