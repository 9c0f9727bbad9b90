package app.lens2;

public final class SnapshotProvider implements ValueProvider {
    public final Observable<OptionalValue<Snapshot>> snapshots;
    public final ValueSupplier4<Snapshot> supplier;

    public SnapshotProvider(LensFunction2 function, ValueSupplier4<Snapshot> supplier) {
        this.supplier = supplier;
        EmptySource2 source = (EmptySource2) function;
        this.snapshots = SharedStreams.SOURCE.map(DiffCallbackKind.KIND_3).distinctUntilChanged().map(new FlowLambda(this)).startWith(SnapshotDefaults.NONE).replay(1).refCount();
    }

    @Override
    public Object getValue2() {
        return this.snapshots;
    }
}
