package app.lens2;

/**
 * The session's network status component (DependencyContainer) as the session module uses it.
 */
public abstract class ComponentBase {
    /** The session's schedulers. */
    public abstract Listener4 schedulers();

    /** The network status manager that the no-network back-off waits on. */
    public abstract Supplier<TagInterface> networkStatusManager();

    /** Which errors the no-network back-off retries: network errors and retryable call codes. */
    public abstract Supplier<ErrorPredicate> retryableErrors();

    /** The network status factory that suits the device and the configuration. */
    public abstract LensLogProvider networkStatus();
}
