package app.lens2;

public final class LensComponentBuilder extends ComponentBuilderBase {
    public Observable<LensFeature> featureProvider;
    public Observable<Boolean> isCarouselSelected;
    public StateMarker rootComponent;
    public TransferMarker source;

    @Override
    public Object get() {
        FlowUtilsKt.requireNonNullWithName(this.source, TransferMarker.class);
        FlowUtilsKt.requireNonNullWithName(this.featureProvider, EventStream.class);
        FlowUtilsKt.requireNonNullWithName(this.isCarouselSelected, EventStream.class);
        FlowUtilsKt.requireNonNullWithName(this.rootComponent, StateMarker.class);
        return new CollectionsCtaComponent(this.source, this.featureProvider, this.isCarouselSelected, this.rootComponent);
    }
}
