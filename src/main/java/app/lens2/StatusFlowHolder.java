package app.lens2;

public final class StatusFlowHolder implements LensObserver {
    public final ConfigService settings;
    public final Observable<Boolean> enabledFlow;

    public StatusFlowHolder(ConfigService settings) {
        this.settings = settings;
        StatusSupplier supplier = new StatusSupplier(this);
        this.enabledFlow = new ItemFlow<>(supplier, 2);
    }
}
