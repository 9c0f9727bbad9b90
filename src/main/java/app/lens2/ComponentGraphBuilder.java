/*
 * Collects seven dependencies through its public fields. On each get it checks that every one is
 * non-null, then builds a new AssetCache from them, so repeated calls never share an instance.
 */
package app.lens2;

public final class ComponentGraphBuilder implements ValueSupplier3 {
    public Long timestamp;
    public Mapper module;
    public LensRepository networkModule;
    public NamedProject contextModule;
    public MarkerOne featureModule;
    public Observable<StatusEvent> statusProvider;
    public Marker23 scope;

    @Override
    public Object get() {
        FlowUtilsKt.requireNonNullWithName(this.module, AppModule.class);
        FlowUtilsKt.requireNonNullWithName(this.networkModule, LensRepository.class);
        FlowUtilsKt.requireNonNullWithName(this.contextModule, NamedProject.class);
        FlowUtilsKt.requireNonNullWithName(this.featureModule, MarkerOne.class);
        FlowUtilsKt.requireNonNullWithName(this.statusProvider, EventStream.class);
        FlowUtilsKt.requireNonNullWithName(this.timestamp, Long.class);
        FlowUtilsKt.requireNonNullWithName(this.scope, Marker23.class);
        // The argument order must match AssetCache's constructor, which takes scope first and
        // timestamp last, unlike the order of the checks above.
        return new AssetCache(this.scope, this.module, this.networkModule, this.contextModule, this.featureModule, this.statusProvider, this.timestamp);
    }
}
