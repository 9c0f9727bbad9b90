/*
 * Exposes a shared stream of optional EditableItem snapshots. The stream starts with
 * Optional.absent(). It then passes y71.u through DiffCallbackKind.KIND_3, distinctUntilChanged
 * and FlowLambda, and replays the latest value to subscribers while any remain.
 */
package app.lens2;

public final class SnapshotProvider implements ValueSupplier4 {
    public final Observable<com.google.common.base.Optional<EditableItem>> snapshots;
    public final ValueSupplier4<EditableItem> supplier;

    public SnapshotProvider(LensFunction2 function, ValueSupplier4<EditableItem> supplier) {
        this.supplier = supplier;
        EmptySource2 source = (EmptySource2) function;
        this.snapshots = y71.u.map(DiffCallbackKind.KIND_3).distinctUntilChanged().map(new FlowLambda(this)).startWith(com.google.common.base.Optional.absent()).replay(1).refCount();
    }

    @Override
    public Object getValue2() {
        return this.snapshots;
    }
}
