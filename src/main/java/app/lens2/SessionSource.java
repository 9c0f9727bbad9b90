/*
 * Holds a repository, session and enabled streams and a flag for a DeferredStream. The constructor
 * only stores them.
 */
package app.lens2;

public final class SessionSource implements ValueSupplier3 {

    public final LensCallback repository;
    public final Observable<ServiceProvider2> sessionProvider;
    public final Observable<Boolean> enabledProvider;
    public final boolean isEnabled;

    public SessionSource(
            LensCallback repository,
            Observable<ServiceProvider2> sessionProvider,
            Observable<Boolean> enabledProvider,
            boolean isEnabled) {
        this.repository = repository;
        this.sessionProvider = sessionProvider;
        this.enabledProvider = enabledProvider;
        this.isEnabled = isEnabled;
    }

    @Override
    public Object get() {
        // Builds a new DeferredStream around this source on every get call.
        return new DeferredStream(this);
    }

}
