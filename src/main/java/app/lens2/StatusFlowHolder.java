/*
 * Keeps the settings and an enabled-state observable deferred through a callable that receives
 * this holder.
 */
package app.lens2;

public final class StatusFlowHolder implements LensObserver {
    public final ServiceProvider settings;
    public final Observable<Boolean> enabledFlow;

    public StatusFlowHolder(ServiceProvider settings) {
        this.settings = settings;
        DeferredTaskCallable supplier = new DeferredTaskCallable(this);
        this.enabledFlow = new DeferredSource<>(supplier, 2);
    }
}
