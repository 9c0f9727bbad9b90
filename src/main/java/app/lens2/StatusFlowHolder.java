package app.lens2;

public final class StatusFlowHolder implements LensObserver {
    public final ServiceProvider settings;
    public final Observable<Boolean> enabledFlow;

    public StatusFlowHolder(ServiceProvider settings) {
        this.settings = settings;
        StatusSupplier supplier = new StatusSupplier(this);
        this.enabledFlow = new DeferredSource<>(supplier, 2);
    }
}
