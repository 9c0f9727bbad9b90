/*
 * Collects four collaborators through public fields and builds a CollectionsCtaComponent from them
 * in get, so all four must be assigned before get is called.
 */
package app.lens2;

public final class LensComponentBuilder extends StateMachineBase {
    public Observable<LensViewConsumer> featureProvider;
    public Observable<Boolean> isCarouselSelected;
    public StateMarker rootComponent;
    public TransferMarker source;

    @Override
    public LazyViewModelHost get() {
        // Each check fails before construction if its field was left unset.
        FlowUtilsKt.requireNonNullWithName(this.source, TransferMarker.class);
        FlowUtilsKt.requireNonNullWithName(this.featureProvider, EventStream.class);
        FlowUtilsKt.requireNonNullWithName(this.isCarouselSelected, EventStream.class);
        FlowUtilsKt.requireNonNullWithName(this.rootComponent, StateMarker.class);
        return new CollectionsCtaComponent(this.source, this.featureProvider, this.isCarouselSelected, this.rootComponent);
    }
}
